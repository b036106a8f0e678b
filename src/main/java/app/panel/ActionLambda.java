package app.panel;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.lifecycle.ViewModelKt;
import androidx.work.Logger;
import androidx.work.impl.foreground.SystemForegroundService;
import androidx.work.impl.utils.WakeLocks;

import app.common.TextFormat;
import app.compat.OreoUtils;
import app.coroutines.CoroutineScope;
import app.flow.StateFlowImpl;
import app.functions.NullaryFunction;
import app.intrinsics.Checks;
import app.runtime.MutableState;
import app.tasks.CoroutineScopeKt;
import app.text.StringPredicates;
import app.text.Strings;
import app.update.UpdateInstaller;
import app.updatedialog.InstallUpdateLambda;
import app.work.ForegroundInfo;
import app.work.foreground.ForegroundDispatcher;
import app.work.impl.WorkProcessor;
import app.work.impl.WorkSpecRecord;
import app.work.impl.WorkSpecs;
import app.work.model.WorkGenerationalId;
import app.work.model.WorkSpec;
import app.work.utils.WorkerWrapper;

import com.velrizo.panel.dto.ClientExit;
import com.velrizo.update.PendingUpdate;

import java.util.UUID;
import kotlin.Unit;

/**
 * Zero-argument click and work action. arity selects the behaviour and fixes what the four slots
 * hold.
 */
public final class ActionLambda implements NullaryFunction {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final int arity;

    /**
     * Used for the install action only, so it always sets arity 1.
     */
    public ActionLambda(UpdateInstaller installer, MutableState updating, PendingUpdate update, CoroutineScope scope) {
        this.arity = 1;
        this.first = update;
        this.third = scope;
        this.second = updating;
        this.fourth = installer;
    }

    public ActionLambda(Object first, Object second, Object third, Object fourth, int arity) {
        this.arity = arity;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object invoke() {
        switch (arity) {
            case 0: {
                String panelUrl = (String) ((MutableState) second).getValue();
                String email = (String) ((MutableState) third).getValue();
                String password = (String) ((MutableState) fourth).getValue();
                LoginViewModel viewModel = (LoginViewModel) first;
                Checks.checkParameterNotNull("panelUrl", panelUrl);
                Checks.checkParameterNotNull("email", email);
                Checks.checkParameterNotNull("password", password);
                // Whitespace is trimmed and trailing '/' is removed, so " x/ " becomes "x". The
                // password is checked but never trimmed.
                String url = Strings.trimEnd(Strings.trim(panelUrl).toString(), '/');
                String trimmedEmail = Strings.trim(email).toString();
                StateFlowImpl state = viewModel.state;
                if (!Strings.isBlank(url) && !Strings.isBlank(trimmedEmail) && !Strings.isBlank(password)) {
                    if (!StringPredicates.startsWith(url, "http://", false) && !StringPredicates.startsWith(url, "https://", false)) {
                        Object current;
                        // retry until the state update wins
                        while (!state.compareAndSet(current = state.getValue(), LoginState.copy((LoginState) current, LoginError.InvalidUrl, null, 5))) {}
                    } else {
                        Object expected;
                        // The whole state is replaced rather than copied. The login coroutine
                        // starts only after this swap has succeeded.
                        do {
                            Object current;
                            expected = current = state.getValue();
                            ((LoginState) current).getClass();
                        } while (!state.compareAndSet(expected, new LoginState(true, null, null)));
                        CoroutineScopeKt.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new LoginCoroutine(viewModel, url, trimmedEmail, password, null), 3);
                    }
                } else {
                    Object current;
                    while (!state.compareAndSet(current = state.getValue(), LoginState.copy((LoginState) current, LoginError.MissingFields, null, 5))) {}
                }
                return Unit.INSTANCE;
            }
            case 1: {
                PendingUpdate pendingUpdate = (PendingUpdate) first;
                // With no pending update, nothing changes. Updating is set to true before the
                // coroutine starts, so the UI shows progress at once.
                if (pendingUpdate != null) {
                    MutableState updatingState = (MutableState) second;
                    updatingState.setValue(Boolean.TRUE);
                    InstallUpdateLambda installLambda = new InstallUpdateLambda((UpdateInstaller) fourth, pendingUpdate, updatingState, null);
                    CoroutineScopeKt.launch((CoroutineScope) third, null, null, installLambda, 3);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                WorkerWrapper wrapper = (WorkerWrapper) first;
                UUID uuid = (UUID) second;
                ForegroundInfo foregroundInfo = (ForegroundInfo) third;
                Context context = (Context) fourth;
                String workSpecId = uuid.toString();
                WorkSpec workSpec = wrapper.workSpecDao.getWorkSpec(workSpecId);
                // Throws if the work spec is gone or already finished, so a finished worker cannot
                // move into the foreground.
                if (workSpec == null || TextFormat.isFinished(workSpec.state)) {
                    throw new IllegalStateException("Calls to setForegroundAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
                }
                WorkProcessor workProcessor = wrapper.processor;
                // The removal from the enqueued map and the put into the foreground map happen
                // under one lock, so a spec is never in both maps.
                synchronized (workProcessor.lock) {
                    Logger.get().info(WorkProcessor.TAG, "Moving WorkSpec (" + workSpecId + ") to the foreground");
                    WorkSpecRecord workSpecRecord = (WorkSpecRecord) workProcessor.enqueuedWorkMap.remove(workSpecId);
                    if (workSpecRecord != null) {
                        // The wake lock is created and acquired only once and is shared by all
                        // foreground work.
                        if (workProcessor.foregroundLock == null) {
                            (workProcessor.foregroundLock = WakeLocks.newWakeLock(workProcessor.context, "ProcessorForegroundLck")).acquire();
                        }
                        workProcessor.foregroundWorkMap.put(workSpecId, workSpecRecord);
                        Intent intent = ForegroundDispatcher.createStartForegroundIntent(workProcessor.context, WorkSpecs.generationalIdOf(workSpecRecord.workSpec), foregroundInfo);
                        Context processorContext = workProcessor.context;
                        // From API 26, a service started from the background must be started as a
                        // foreground service.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            OreoUtils.startForegroundService(processorContext, intent);
                        } else {
                            processorContext.startService(intent);
                        }
                    }
                }
                // This notify intent is sent even if the spec was not in the enqueued map.
                WorkGenerationalId workGenerationalId = WorkSpecs.generationalIdOf(workSpec);
                Intent intent = new Intent(context, SystemForegroundService.class);
                intent.setAction("ACTION_NOTIFY");
                intent.putExtra("KEY_NOTIFICATION_ID", foregroundInfo.notificationId);
                intent.putExtra("KEY_FOREGROUND_SERVICE_TYPE", foregroundInfo.foregroundServiceType);
                intent.putExtra("KEY_NOTIFICATION", foregroundInfo.notification);
                intent.putExtra("KEY_WORKSPEC_ID", workGenerationalId.workSpecId);
                intent.putExtra("KEY_GENERATION", workGenerationalId.generation);
                context.startService(intent);
                return null;
            }
            default: {
                // Copies the exit and VPS ids into state and resets dismissed to false, so the
                // prompt can show again.
                ClientExit clientExit = (ClientExit) first;
                ((MutableState) second).setValue(clientExit.exitId);
                ((MutableState) third).setValue(clientExit.vpsId);
                ((MutableState) fourth).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
        }
    }
}
