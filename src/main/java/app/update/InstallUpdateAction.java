/*
 * Runs one update attempt as a resumable step: permission check, cache-file setup, signature
 * check, download, SHA-256 comparison, receiver registration and session start. Each stage posts
 * to the installer's events, and each expected failure returns early as a wrapped failure value
 * rather than throwing. Order matters here: the signature is checked before any bytes are
 * downloaded, and the file hash is checked before the receiver is registered or a session is
 * started. The result is PermissionNeeded, InstallPending with the session id, or a wrapped
 * failure.
 */
package app.update;

import com.velrizo.update.PendingUpdate;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;

import java.io.File;
import java.io.FileInputStream;
import java.security.MessageDigest;
import java.security.Signature;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * Checks the release signature, downloads and verifies the APK, then hands
 * it to the package installer.
 */
public final class InstallUpdateAction extends V2.i_2 implements c3.e_2 {
    public Object scope;
    public final UpdateInstaller installer;
    public final PendingUpdate update;

    public InstallUpdateAction(UpdateInstaller installer, PendingUpdate update, T2.d_2 completion) {
        super(2, completion);
        this.installer = installer;
        this.update = update;
    }

    @Override
    public final Object f(Object scope, Object completion) {
        // Builds a fresh instance bound to this scope through h and runs it from the start, with
        // Unit as the resumed value.
        return ((InstallUpdateAction) h((T2.d_2) completion, scope)).j(kotlin.Unit.INSTANCE);
    }

    @Override
    public final T2.d_2 h(T2.d_2 completion, Object scope) {
        // Each launch gets its own instance and scope, while installer and update are shared.
        InstallUpdateAction action = new InstallUpdateAction(installer, update, completion);
        action.scope = scope;
        return action;
    }

    @Override
    public final Object j(Object result) {
        try {
            P2.a_2.e(result);
            PermissionNeeded permissionNeeded = PermissionNeeded.INSTANCE;
            // From API 26 the app needs the install-unknown-apps grant; without it the run stops
            // before touching any file. Earlier releases skip this check.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && !installer.appContext.getPackageManager().canRequestPackageInstalls()) {
                return new P2.n_2(permissionNeeded);
            }

            File apkFile;
            try {
                // Keep only safe characters and strip leading dots from the file name.
                Pattern unsafeChars = Pattern.compile("[^A-Za-z0-9._+-]");
                // Every character outside the allowed set becomes an underscore, so path
                // separators can't leave the updates directory; "../My App v2.apk" becomes
                // ".._My_App_v2.apk" and then "_My_App_v2.apk" once its leading dots are stripped.
                String sanitized = unsafeChars.matcher(update.filename).replaceAll("_");
                int start = 0;
                while (start < sanitized.length() && sanitized.charAt(start) == '.') {
                    start++;
                }
                String trimmed = sanitized.substring(start);
                // A name left empty after trimming, such as "...", falls back to update.apk.
                String safeName = trimmed.length() == 0 ? "update.apk" : trimmed;
                apkFile = new File(installer.appContext.getCacheDir(), "updates/" + safeName);
                File parent = apkFile.getParentFile();
                if (parent != null) {
                    parent.mkdirs();
                }
                File updatesDir = apkFile.getParentFile();
                d3.p_2.c(updatesDir);
                String keepName = apkFile.getName();
                // Remove APKs left over from earlier downloads.
                try {
                    // listFiles returns null when the directory can't be read; then nothing is
                    // pruned.
                    File[] files = updatesDir.listFiles();
                    if (files != null) {
                        for (File stale : files) {
                            if (stale.isFile() && !d3.p_2.a(stale.getName(), keepName)
                                    && l3.v_2.A(stale.getName(), ".apk")) {
                                stale.delete();
                            }
                        }
                    }
                } catch (Throwable cleanupError) {
                    // A failure while pruning old files is swallowed, and the run goes on.
                    P2.a_2.b(cleanupError);
                }
            } catch (Throwable fileError) {
                // Errors while building the path end the run with a wrapped failure before any
                // event is posted.
                return new P2.n_2(P2.a_2.b(fileError));
            }

            String signature = update.signature;
            // A null signature, or one rejected by the l3.o_2.S check, stops the run with
            // SignatureRejected before any network access.
            if (signature == null || l3.o_2.S(signature)) {
                installer.events.post(new SignatureRejected("release is unsigned"));
                return new P2.n_2(P2.a_2.b(new IllegalStateException(
                        B.s_2.l("refusing to install ", update.version, ": release row is unsigned"))));
            }

            // The signature has to cover this version together with the expected SHA-256; if it
            // doesn't, the run stops and nothing is downloaded.
            if (!verifyReleaseSignature(update.version, update.sha256, signature)) {
                installer.events.post(new SignatureRejected("signature does not verify"));
                return new P2.n_2(P2.a_2.b(new IllegalStateException(
                        B.s_2.l("refusing to install ", update.version, ": release signature does not verify"))));
            }

            // Stage events go out in the order downloading, downloaded, verified.
            installer.events.post(UpdateStage.downloading);
            try {
                UpdateInstaller.downloadApk(installer, update.downloadUrl, apkFile, update.sizeBytes);
            } catch (Throwable downloadError) {
                // On any download error the partial file is deleted, so no half-written APK stays
                // in the cache, and the error is returned.
                try {
                    apkFile.delete();
                } catch (Throwable deleteError) {
                    P2.a_2.b(deleteError);
                }
                return new P2.n_2(P2.a_2.b(downloadError));
            }
            installer.events.post(UpdateStage.downloaded);

            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            try (FileInputStream stream = new FileInputStream(apkFile)) {
                // Hashes the file in 64 KiB chunks, so a large APK is never held in memory all at
                // once.
                byte[] buffer = new byte[65536];
                while (true) {
                    int read = stream.read(buffer);
                    // Only a positive count continues the loop; -1 marks the end of the stream.
                    if (read <= 0) {
                        break;
                    }
                    digest.update(buffer, 0, read);
                }
            }
            String actualSha = Q2.o_2.v0(digest.digest(), new A3.k_2(2));
            // On a mismatch the file is deleted, VerifyFailed carries both hashes, and the run
            // stops before any receiver or session is touched.
            if (!l3.v_2.B(actualSha, update.sha256, true)) {
                try {
                    apkFile.delete();
                } catch (Throwable deleteError) {
                    P2.a_2.b(deleteError);
                }
                installer.events.post(new VerifyFailed(update.sha256, actualSha));
                return new P2.n_2(P2.a_2.b(new IllegalStateException(
                        "sha256 mismatch (expected=" + update.sha256 + " actual=" + actualSha + ")")));
            }
            installer.events.post(UpdateStage.verified);

            // Register the result receiver only once per installer.
            if (installer.receiverRegistered.compareAndSet(false, true)) {
                IntentFilter filter = new IntentFilter("com.velrizo.update.APK_INSTALL_RESULT");
                ApkInstallReceiver receiver = installer.receiver;
                Context context = installer.appContext;
                // From API 33 registration goes through D0.f_2.j; earlier releases call
                // registerReceiver directly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    D0.f_2.j(context, receiver, filter);
                } else {
                    context.registerReceiver(receiver, filter);
                }
            }

            int sessionId;
            try {
                sessionId = UpdateInstaller.installSession(installer, apkFile);
            } catch (SecurityException denied) {
                Z3.a_2 log = Z3.c_2.a;
                log.k("ApkInstaller");
                log.j(denied, "install denied; sending user to settings");
                return new P2.n_2(permissionNeeded);
            } catch (Throwable installError) {
                return new P2.n_2(P2.a_2.b(installError));
            }
            // A session id only means the session started; the final outcome arrives later through
            // ApkInstallReceiver.
            return new P2.n_2(new InstallPending(sessionId));
        } catch (Throwable thrown) {
            // Anything thrown outside the handled spots, such as an IOException while hashing or a
            // missing SHA-256 provider, is rethrown unchanged.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Verifies the Ed25519 release signature over the version and SHA-256
     * with the pinned release public key. Any decoding or crypto failure
     * counts as not verified.
     */
    private static boolean verifyReleaseSignature(String version, String sha256, String signature) {
        String keyHex = l3.o_2.i0("7058f8b385a5ce83ea43b8ff04496d02bbe1bc7c6492fc1ecd5ad36c8cda833d").toString();
        byte[] publicKey = null;
        // The key text has to be even-length hex; any non-hex character leaves publicKey null.
        boolean isHex = keyHex.length() % 2 == 0;
        for (int i = 0; isHex && i < keyHex.length(); i++) {
            if (!l3.o_2.K("0123456789abcdefABCDEF", keyHex.charAt(i))) {
                isHex = false;
            }
        }
        if (isHex) {
            // Each pair of hex digits becomes one byte; for example "ff" parses to 255 and is
            // stored as -1.
            publicKey = new byte[keyHex.length() / 2];
            for (int i = 0; i < publicKey.length; i++) {
                publicKey[i] = (byte) Integer.parseInt(keyHex.substring(i * 2, i * 2 + 2), 16);
            }
        }
        // An Ed25519 public key is exactly 32 bytes; any other length fails verification.
        if (publicKey == null || publicKey.length != 32) {
            return false;
        }
        String signatureText = l3.o_2.i0(signature).toString();
        byte[] signatureBytes = l0.f_2.s(signatureText,
                "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/", true);
        // The text is handed to l0.f_2.s with the standard Base64 alphabet; a null result, or any
        // length other than 64 bytes (the Ed25519 signature size), fails.
        if (signatureBytes == null || signatureBytes.length != 64) {
            return false;
        }
        try {
            // If the lookup finds no entry, curveSpec is null, and the later curveSpec.g access
            // throws into the catch below.
            G3.a_2 curveSpec = (G3.a_2) G3.b_2.b.get("Ed25519".toLowerCase(Locale.ENGLISH));
            D3.c_2 key = new D3.c_2(new G3.c_2(publicKey, curveSpec));
            Signature verifier = new D3.b_2(MessageDigest.getInstance(curveSpec.g));
            verifier.initVerify(key);
            // The hash is lowercased, so a manifest with uppercase hex yields the same signed
            // payload as one with lowercase.
            String shaLower = sha256.toLowerCase(Locale.ROOT);
            // The signed payload is four lines, each ending in a newline: a fixed tag, the
            // platform, the version and the lowercase hash.
            byte[] payload = ("velrizo-release/1\nandroid-arm64\n" + version + "\n" + shaLower + "\n")
                    .getBytes(l3.a_2.a);
            verifier.update(payload);
            return verifier.verify(signatureBytes);
        } catch (Exception e) {
            return false;
        }
    }

    /** Rethrows checked exceptions without declaring them. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked exception leave j without a throws clause; the
        // RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
