/*
 * Starts the tunnel after the device boots. onReceive first loads the settings store through
 * injectIfNeeded, then filters the broadcast: only BOOT_COMPLETED gets past, and only when the
 * stored auto_connect_on_boot setting is true does it open MainActivity with the AUTO_CONNECT
 * action. The settings store is written once under a lock and read afterwards without one.
 */
package com.velrizo.vpn;

import E1.A_2;

import N2.b_2;

import Z3.c_2;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.VpnService;

import privefen.ApplicationComponent;
import privefen.BootCompanion;
import app.privefen.SettingsStore;

import com.velrizo.MainActivity;

import di.SingletonComponentImpl;

public final class BootCompletedReceiver extends BroadcastReceiver {
   public static final BootCompanion Companion = new BootCompanion();
   public SettingsStore prefs;
   /**
    * Volatile so the unlocked first check in injectIfNeeded sees a true written under the lock by
    * another thread; the second check inside the lock stops a double injection.
    */
   public volatile boolean injected = false;
   public final Object injectedLock = new Object();

   // Pulls the settings store from the Hilt application component once.
   public final void injectIfNeeded(Context context, Intent intent) {
      if (!injected) {
         Object lock = this.injectedLock;
         synchronized (lock) {
            if (!injected) {
               Application application = A_2.N(context.getApplicationContext());
               boolean hasComponent = application instanceof b_2;
               Class<?> applicationClass = application.getClass();
               if (!hasComponent) {
                  // When the application lacks the component, injected stays false, so every later
                  // call repeats the check and throws again.
                  throw new IllegalArgumentException("Hilt BroadcastReceiver must be attached to an @HiltAndroidApp Application. Found: "
                        + applicationClass);
               }
               prefs = (SettingsStore) ((SingletonComponentImpl) (ApplicationComponent) ((b_2) application).d()).settingsStoreProvider.get();
               injected = true;
            }
         }
      }
   }

   @Override
   public final void onReceive(Context context, Intent intent) {
      // Injection runs before any intent check, so even a null intent or an ignored action still
      // loads the settings store and can throw from there.
      this.injectIfNeeded(context, intent);
      if (intent != null) {
         String action = intent.getAction();
         if (action != null) {
            Z3.a_2 log = c_2.a;
            log.e("BootCompletedReceiver: ".concat(action));
            if (!action.equals("android.intent.action.BOOT_COMPLETED")
                  && !action.equals("android.intent.action.LOCKED_BOOT_COMPLETED")) {
               return;
            }
            // This runs before the preference check: the settings live in credential-encrypted
            // storage, which a locked boot can't read. A locked boot never starts anything; the
            // start waits for BOOT_COMPLETED.
            if (action.equals("android.intent.action.LOCKED_BOOT_COMPLETED")) {
               log.a("LOCKED_BOOT_COMPLETED \u2014 deferring to BOOT_COMPLETED");
               return;
            }
            SettingsStore settings = this.prefs;
            // A missing key reads as false, so nothing starts until the setting has been stored as
            // true.
            if (!settings.prefs().getBoolean("auto_connect_on_boot", false)) {
               log.a("auto_connect_on_boot=false; not resuming tunnel");
               return;
            }
            Intent activityIntent = new Intent(context, MainActivity.class);
            activityIntent.setAction("com.velrizo.vpn.action.AUTO_CONNECT");
            // A receiver context is not an activity, so NEW_TASK is needed to start one; CLEAR_TOP
            // reuses a MainActivity already in that task instead of stacking another.
            activityIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            VpnService.prepare(context);
            try {
               context.startActivity(activityIntent);
            } catch (Throwable e) {
               c_2.a.j(e, "startActivity from BootCompletedReceiver blocked");
            }
         }
      }
   }
}
