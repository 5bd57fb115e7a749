package com.garletix.worldnoor.feature_chat.presentation.ui.fragment;

import com.microsoft.clarity.dk.x;
import com.microsoft.clarity.fl.r;
import com.microsoft.clarity.gg.b;
import com.microsoft.clarity.hs.d0;
import com.microsoft.clarity.mp.y;
import com.microsoft.clarity.qp.d;
import com.microsoft.clarity.sp.e;
import com.microsoft.clarity.sp.h;
import com.microsoft.clarity.yp.p;

import java.util.ArrayList;

/**
 * This coroutine body never suspends and finishes in a single call of invokeSuspend.
 */
@e(c = "com.garletix.worldnoor.feature_chat.presentation.ui.fragment.ConversationDetailFragment$onViewCreated$getDurationAndPath$1$1", f = "ConversationDetailFragment.kt", l = {}, m = "invokeSuspend")
public final class DurationAndPathCollector extends h implements p {
  public final ConversationDetailFragment fragment;

  public DurationAndPathCollector(final ConversationDetailFragment $receiver, final d<? super DurationAndPathCollector> $completion) {
    // The 2 passed up matches the two arguments taken by q.
    super(2, (d) $completion);
    this.fragment = $receiver;
  }

  @Override
  public final d<y> create(final Object value, final d<?> $completion) {
    // create builds a fresh instance for the same fragment and ignores its value argument.
    return (d<y>)(d)new DurationAndPathCollector(this.fragment, (d)$completion);
  }

  @Override
  public final Object q(final Object p1, final Object p2) {
    return ((DurationAndPathCollector)(Object)this.create((d0)p1, (d)p2)).invokeSuspend(y.a);
  }

  @Override
  public final Object invokeSuspend(final Object $result) {
    b.g($result);
    boolean flag = r.a_4;
    final ConversationDetailFragment fragment = this.fragment;
    final x audioRecorder = fragment.audioRecorder;
    // The cast requires r.f to return an ArrayList or null. Anything else throws
    // ClassCastException.
    fragment.waveformSamples = (ArrayList) r.f(audioRecorder.k_3);
    return y.a;
  }
}
