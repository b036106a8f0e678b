package app.update;

import D1.G_2;
import D1.I_2;
import D1.P_2;
import D1.S_2;

import android.content.Context;

import com.velrizo.MainActivity;
import com.velrizo.update.UpdateCheckerWorker;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/** Pure entry points for scheduling background update checks. */
public final class UpdateScheduler {
    private static final String IMMEDIATE_UNIQUE = "update_checker_now";

    /** The check MainActivity runs on create and on each new intent. */
    public static void check(MainActivity activity) {
        scheduleImmediateCheck(activity);
    }

    /**
     * Enqueue a one-time update check that runs when network is available.
     * The KEEP policy means an in-flight check will not be discarded.
     */
    public static void scheduleImmediateCheck(MainActivity activity) {
        LinkedHashSet triggers = new LinkedHashSet<>();
        N1.f_2 networkRequest = new N1.f_2(null);
        Set triggerSet = Q2.q_2.w0(triggers);
        D1.g_2 constraints = new D1.g_2(networkRequest, 2, false, false, false, false, -1L, -1L, triggerSet);
        S_2 builder = new G_2(UpdateCheckerWorker.class, 0);
        ((M1.p_2) builder.b).j = constraints;
        I_2 workRequest = (I_2) builder.b();
        // The application context is used so the work manager does not keep a reference to the
        // activity.
        Context applicationContext = activity.getApplicationContext();
        E1.y_2 workManager = P_2.a(applicationContext);
        List requests = f3.a_2.B(workRequest);
        // Enqueued as unique work under IMMEDIATE_UNIQUE, so a repeat call meets the existing work
        // and the policy argument decides the outcome.
        new E1.t_2(workManager, IMMEDIATE_UNIQUE, 1, requests).J();

        Z3.a_2 logger = Z3.c_2.a;
        logger.k("UpdateScheduler");
        logger.a("one-time update check enqueued");
    }
}
