/*
 * A coroutine body that reads the audio recorder's output from the conversation detail fragment.
 * It turns that output into waveform samples with Globals.audioWaveform and stores them back on
 * the fragment. The body has no suspension points, so invokeSuspend finishes in one pass and
 * returns Unit.
 */
package com.garletix.worldnoor.feature_chat.presentation.ui.fragment;

import com.garletix.worldnoor.helper.MyNewAudioRecorder;
import com.garletix.worldnoor.utils.Globals;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.garletix.worldnoor.feature_chat.presentation.ui.fragment.ConversationDetailFragment$onViewCreated$getDurationAndPath$1$1", f = "ConversationDetailFragment.kt", l = {}, m = "invokeSuspend")
public final class DurationAndPathCollector extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
  // The fragment whose recorder is read and whose waveform samples are set.
  public final ConversationDetailFragment fragment;

  public DurationAndPathCollector(final ConversationDetailFragment $receiver, final Continuation<? super DurationAndPathCollector> $completion) {
    // The 2 passed up matches the two arguments taken by invoke.
    super(2, (Continuation) $completion);
    this.fragment = $receiver;
  }

  @Override
  public final Continuation<Unit> create(final Object value, final Continuation<?> $completion) {
    // Each launch gets a new instance bound to the same fragment. The incoming value, the
    // coroutine scope, is not kept.
    return (Continuation<Unit>)(Continuation)new DurationAndPathCollector(this.fragment, (Continuation)$completion);
  }

  @Override
  public final Object invoke(final CoroutineScope p1, final Continuation<? super Unit> p2) {
    // invoke creates a fresh instance and runs its body at once with Unit as the starting result.
    return ((DurationAndPathCollector)(Object)this.create(p1, p2)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(final Object $result) {
    // A failure passed in as the result is rethrown here before any work is done.
    ResultKt.throwOnFailure($result);
    final ConversationDetailFragment fragment = this.fragment;
    final MyNewAudioRecorder audioRecorder = fragment.getAudioRecorder();
    fragment.setWaveformSamples(Globals.audioWaveform(audioRecorder.getOutput()));
    return Unit.INSTANCE;
  }
}
