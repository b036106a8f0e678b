/*
 * Backs a Quick Settings tile for the VPN. onCreate pulls the shared PriveFen instance from the
 * component that d builds lazily, and onClick reads its busy value to either send a DISCONNECT
 * intent to VelriZoVpnService or open MainActivity with REQUEST_CONNECT. Between onStartListening
 * and onStopListening a coroutine scope runs TileListeningJob, and updateTileState turns a running
 * flag and a remote ServiceState into the tile's state and subtitle. onCreate must run before
 * onClick, since priveFen is null until then.
 */
package com.velrizo.vpn;

import D0.f_2;

import L2.h_2;

import N2.b_2;

import Z3.a_2;

import android.app.PendingIntent;
import android.content.Intent;
import android.net.VpnService;
import android.os.Build;
import android.service.quicksettings.Tile;
import android.service.quicksettings.TileService;

import app.privefen.PriveFen;
import app.privefen.Connected;
import app.privefen.Disconnected;
import app.privefen.Failed;
import app.privefen.ServiceState;
import privefen.TileComponent;
import privefen.TileServiceCompanion;
import privefen.TileListeningJob;

import com.velrizo.MainActivity;
import com.velrizo.R;

import di.ComponentImpl;

import app.tasks.D;
import app.tasks.c0_2;
import app.tasks.j0_2;
import app.tasks.k0_2;
import app.tasks.w_2;

import r3.Z_2;

import t3.c_2;
import t3.o_2;

public final class VelriZoTileService extends TileService implements b_2 {
   public static final TileServiceCompanion Companion = new TileServiceCompanion();
   /**
    * Volatile for the double-checked creation in d; scope and collectJob are set only between
    * onStartListening and onStopListening.
    */
   public volatile h_2 componentManager;
   public PriveFen priveFen;
   public c_2 scope;
   public j0_2 collectJob;
   public final Object componentManagerLock = new Object();
   public boolean injected = false;

   /**
    * getQsTile returns null while the tile is not bound, and then nothing is updated.
    */
   public static final void updateTileState(VelriZoTileService service, boolean running, ServiceState remote) {
      Tile tile = service.getQsTile();
      if (tile != null) {
         P2.j_2 stateAndLabel;
         // The checks run in order and the first match wins: Disconnected shows active with the
         // connecting label, Connected counts only when running is true, and Failed or any other
         // case shows inactive with the disconnected label.
         if (remote instanceof Disconnected) {
            stateAndLabel = new P2.j_2(Tile.STATE_ACTIVE, service.getString(R.string.status_connecting));
         } else if (running && remote instanceof Connected) {
            stateAndLabel = new P2.j_2(Tile.STATE_ACTIVE, service.getString(R.string.status_connected));
         } else if (remote instanceof Failed) {
            stateAndLabel = new P2.j_2(Tile.STATE_INACTIVE, service.getString(R.string.status_disconnected));
         } else {
            stateAndLabel = new P2.j_2(Tile.STATE_INACTIVE, service.getString(R.string.status_disconnected));
         }
         int stateInt = ((Number) stateAndLabel.f).intValue();
         String label = (String) stateAndLabel.g;
         tile.setState(stateInt);
         // setSubtitle exists only from API 29, so older devices show just the state.
         if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            tile.setSubtitle(label);
         }
         // The setters only change the local Tile object; updateTile pushes them to the system UI.
         tile.updateTile();
      }
   }

   @Override
   public final Object d() {
      if (componentManager == null) {
         Object lock = this.componentManagerLock;
         synchronized (lock) {
            if (componentManager == null) {
               componentManager = new h_2(this);
            }
         }
      }
      // Every call returns whatever the single manager's d gives; the manager itself is built
      // once.
      return componentManager.d();
   }

   @Override
   public final void onClick() {
      super.onClick();
      a_2 log = Z3.c_2.a;
      log.a("Tile.onClick running=" + this.priveFen.getBusy().getValue());
      // Unboxing here throws if the busy value is null.
      if ((Boolean) this.priveFen.getBusy().getValue()) {
         Intent intent = new Intent(this, VelriZoVpnService.class).setAction("com.velrizo.vpn.action.DISCONNECT");
         // From API 26 the intent goes through f_2.p; before that startService is called directly.
         if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            f_2.p(this, intent);
         } else {
            this.startService(intent);
         }
      } else {
         Intent vpnPrepare = VpnService.prepare(this);
         Intent activityIntent = new Intent(this, MainActivity.class);
         // SINGLE_TOP with CLEAR_TOP hands the intent to an existing MainActivity through
         // onNewIntent instead of making a new one.
         activityIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
         activityIntent.setAction("com.velrizo.vpn.action.REQUEST_CONNECT");
         if (vpnPrepare != null) {
            // From API 34 the PendingIntent overload of startActivityAndCollapse is used;
            // FLAG_IMMUTABLE keeps the intent from being altered, and UPDATE_CURRENT refreshes an
            // existing PendingIntent with request code 0.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
               this.startActivityAndCollapse(PendingIntent.getActivity(this, 0, activityIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
            } else {
               this.startActivityAndCollapse(activityIntent);
            }
         } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            this.startActivityAndCollapse(PendingIntent.getActivity(this, 0, activityIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
         } else {
            this.startActivityAndCollapse(activityIntent);
         }
      }
   }

   @Override
   public final void onCreate() {
      // Injection runs before super.onCreate so priveFen is set before any callback. The flag
      // keeps it to a single run.
      if (!injected) {
         injected = true;
         priveFen = (PriveFen) ((ComponentImpl) (TileComponent) d()).singletonComponent.priveFenProvider.get();
      }
      super.onCreate();
   }

   @Override
   public final void onStartListening() {
      super.onStartListening();
      Z3.c_2.a.a("Tile.onStartListening");
      k0_2 supervisor = w_2.c();
      v3.f_2 dispatcher = D.a;
      // A new scope is built on every start, so each listening period has its own that
      // onStopListening can end.
      this.scope = w_2.a(a.a_2.U(supervisor, o_2.a.k));
      // TileListeningJob runs in that scope; its handle is kept so onStopListening can stop it.
      this.collectJob = w_2.t(this.scope, null, null, new TileListeningJob(this, null), 3);
   }

   @Override
   public final void onStopListening() {
      Z3.c_2.a.a("Tile.onStopListening");
      c0_2 job = this.collectJob;
      if (job != null) {
         job.a(null);
      }
      // Both fields are nulled after use, so a second stop finds nothing to release and the next
      // start builds fresh ones.
      this.collectJob = null;
      c_2 currentScope = this.scope;
      if (currentScope != null) {
         w_2.e(currentScope, null);
      }
      this.scope = null;
      super.onStopListening();
   }
}
