/*
 * Sends process lifecycle events by hand and checks that CallsGlobal.isAppInBackground is false
 * after ON_START and true after ON_STOP.
 */
package com.garletix.worldnoor.di;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.garletix.worldnoor.utils.CallsGlobal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The application object the manifest names: the foreground/background flag its lifecycle observer keeps. */
@RunWith(RobolectricTestRunner.class)
public class MyApplicationTest {

    @Test
    public void processLifecycleSetsTheBackgroundFlag() {
        // Getting the application creates the app object first, so its observer exists before any
        // event is sent.
        RuntimeEnvironment.getApplication();
        // The cast to LifecycleRegistry is what allows events to be sent by hand.
        LifecycleRegistry registry = (LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle();
        registry.handleLifecycleEvent(Lifecycle.Event.ON_START);
        assertFalse(CallsGlobal.INSTANCE.isAppInBackground());
        registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        assertTrue(CallsGlobal.INSTANCE.isAppInBackground());
    }
}
