/*
 * Holds one immutable snapshot of the share screen: the share and tunnel flags, wifiIp, the
 * credentials, the proxy address and URL, and the QR bitmap. copy builds the next snapshot from
 * the current one plus a mask naming the fields to keep, which is how ShareFlagCollector changes a
 * single flag inside its compareAndSet loops. equals and hashCode both cover all eight fields, so
 * snapshots with equal contents compare equal and hash alike.
 */
package app.share.ui;

import canvas.AndroidImageBitmap;
import canvas.ImageBitmap;

import checks.Checks;

import hashing.Hashes;

import util.Support;

public final class ShareUiState {
    public final boolean shareEnabled;
    public final boolean tunnelRunning;
    /**
     * wifiIp, proxyAddress, proxyUrl and qrBitmap are treated as possibly null by equals and
     * hashCode, while username and password go through checkParameter.
     */
    public final String wifiIp;
    public final String username;
    public final String password;
    public final String proxyAddress;
    public final String proxyUrl;
    public final ImageBitmap qrBitmap;

    public ShareUiState(boolean shareEnabled, boolean tunnelRunning, String wifiIp, String username, String password,
            String proxyAddress, String proxyUrl, ImageBitmap qrBitmap) {
        Checks.checkParameter("username", username);
        Checks.checkParameter("password", password);
        this.shareEnabled = shareEnabled;
        this.tunnelRunning = tunnelRunning;
        this.wifiIp = wifiIp;
        this.username = username;
        this.password = password;
        this.proxyAddress = proxyAddress;
        this.proxyUrl = proxyUrl;
        this.qrBitmap = qrBitmap;
    }

    // Each set bit of the mask keeps the current value of that field; the username is always kept.
    public static ShareUiState copy(ShareUiState state, boolean shareEnabled, boolean tunnelRunning, String wifiIp,
            String password, String proxyAddress, String proxyUrl, AndroidImageBitmap qrBitmap, int mask) {
        // Mask bits: 1 shareEnabled, 2 tunnelRunning, 4 wifiIp, 0x10 password, 0x20 proxyAddress,
        // 0x40 proxyUrl, 0x80 qrBitmap. Bit 8 is never read. Example: mask 254 keeps everything
        // except shareEnabled, which takes the argument.
        boolean newShareEnabled = (mask & 1) != 0 ? state.shareEnabled : shareEnabled;
        boolean newTunnelRunning = (mask & 2) != 0 ? state.tunnelRunning : tunnelRunning;
        String newWifiIp = (mask & 4) != 0 ? state.wifiIp : wifiIp;
        // No username argument exists, so a copy can never change the username.
        String newUsername = state.username;
        String newPassword;
        if ((mask & 0x10) != 0) {
            newPassword = state.password;
        } else {
            newPassword = password;
        }
        String newProxyAddress = (mask & 0x20) != 0 ? state.proxyAddress : proxyAddress;
        String newProxyUrl = (mask & 0x40) != 0 ? state.proxyUrl : proxyUrl;
        // qrBitmap is passed in as an AndroidImageBitmap but stored as the wider ImageBitmap type.
        ImageBitmap newQrBitmap = (mask & 0x80) != 0 ? state.qrBitmap : qrBitmap;
        Checks.checkParameter("username", newUsername);
        Checks.checkParameter("password", newPassword);
        return new ShareUiState(newShareEnabled, newTunnelRunning, newWifiIp, newUsername, newPassword, newProxyAddress,
                newProxyUrl, newQrBitmap);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShareUiState)) {
            return false;
        }
        ShareUiState state = (ShareUiState) other;
        // Fields are compared in declaration order, and the method returns false at the first
        // difference.
        if (shareEnabled != state.shareEnabled) {
            return false;
        }
        if (tunnelRunning != state.tunnelRunning) {
            return false;
        }
        if (!Checks.areEqual(wifiIp, state.wifiIp)) {
            return false;
        }
        if (!Checks.areEqual(username, state.username)) {
            return false;
        }
        if (!Checks.areEqual(password, state.password)) {
            return false;
        }
        if (!Checks.areEqual(proxyAddress, state.proxyAddress)) {
            return false;
        }
        if (!Checks.areEqual(proxyUrl, state.proxyUrl)) {
            return false;
        }
        if (!Checks.areEqual(qrBitmap, state.qrBitmap)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each step multiplies the running total by 31 and adds the next field, with 0 for a null
        // field, so both the values and their order affect the result. The helpers are given the
        // running value, 31 and the field.
        int flagsHash = Hashes.hashBoolean(Boolean.hashCode(shareEnabled) * 31, 31, this.tunnelRunning);
        int credentialsHash = Support.hashString(
                Support.hashString((flagsHash + (wifiIp == null ? 0 : wifiIp.hashCode())) * 31, 31, username), 31,
                password);
        int addressHash = (credentialsHash + (proxyAddress == null ? 0 : proxyAddress.hashCode())) * 31;
        int urlHash = (addressHash + (proxyUrl == null ? 0 : proxyUrl.hashCode())) * 31;
        return urlHash + (qrBitmap != null ? qrBitmap.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Lists all eight fields by name in constructor order, the password included.
        return "ShareUiState(shareEnabled=" + shareEnabled + ", tunnelRunning=" + tunnelRunning + ", wifiIp=" + wifiIp
                + ", username=" + username + ", password=" + password + ", proxyAddress=" + proxyAddress
                + ", proxyUrl=" + proxyUrl + ", qrBitmap=" + qrBitmap + ")";
    }
}
