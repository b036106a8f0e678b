/*
 * Gathers the material for a diagnostic report bundle from the device: crash files and process
 * exit history, filtered and size-capped log lines, the active network, system properties, and
 * tunnel state with other packages that offer a VPN service. Each static collect method takes a
 * BundleCollector and reads only its context, log buffer, PriveFen and token store, so the
 * collectors share no mutable state and can run in any order. Most read failures are swallowed,
 * logged or turned into null or empty values, so a partial bundle can still be built.
 * collectCrashInfo deletes the crash files it has read, so a second call no longer sees them.
 */
package app.diagnostics;

import Q2.EmptyList;
import Q2.ListAccessors;
import Q2.ListBuilders;
import Q2.ListChunks;
import Q2.ReversedList;

import android.app.ActivityManager;
import android.app.ApplicationExitInfo;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.net.ConnectivityManager;
import android.net.LinkAddress;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Build;
import android.os.SystemClock;

import app.auth.SecureStore;
import app.privefen.PriveFen;
import app.json.Config;
import app.vpn.flow.ResolveFlags;

import b1.ActivityManagerCompat;

import C0.FileComparator;

import P2.ErrorReporter;
import P2.Failure;

import Z3.ErrorLogger;
import Z3.TagLogger;

import d3.Checks;
import f3.Closeables;

import f0.Ranges;

import kotlin.Pair;
import kotlin.text.Charsets;
import l3.Regex;
import l3.StringPredicates;
import l3.Strings;

import com.velrizo.diagnostics.dto.CrashFile;
import com.velrizo.diagnostics.dto.CrashInfo;
import com.velrizo.diagnostics.dto.LogLine;
import com.velrizo.diagnostics.dto.NetIface;
import com.velrizo.diagnostics.dto.NetworkInfo;
import com.velrizo.diagnostics.dto.ProcessExit;
import com.velrizo.diagnostics.dto.SystemInfo;
import com.velrizo.diagnostics.dto.TunnelInfo;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

import logs.LogBuffer;
import logs.LogEntry;


/**
 * Holds the four dependencies as public final fields; the static collect methods read them through
 * the instance passed in, not through this.
 */
public final class BundleCollector {
	public static final Companion Companion = new Companion();

	/** The companion object; it holds nothing. */
	public static final class Companion {
	}

	public final Context context;
	public final LogBuffer logBuffer;
	public final PriveFen priveFen;
	public final SecureStore tokenStore;

	/**
	 * Starts uploading the reports that earlier launches left queued; a pass that hit a transient
	 * failure left them there for the next drain.
	 */
	public static void drainQueuedReports(Context context) {
		// The application context must implement N2.b_2 and its d() result must be an
		// app.di.ComponentGraph, otherwise this cast throws ClassCastException.
		app.di.ComponentGraph graph = (app.di.ComponentGraph) ((N2.b_2) context.getApplicationContext()).d();
		// Only starts the drain; the call returns without waiting for any upload to finish.
		graph.diagUploaderProvider.get().drainQueueAsync();
	}

	/**
	 * Each checkNotNullParameter call throws if its argument is null, so a constructed collector
	 * never holds a null dependency.
	 */
	public BundleCollector(Context context, LogBuffer logBuffer, PriveFen priveFen, SecureStore tokenStore) {
		Checks.checkNotNullParameter("context", context);
		Checks.checkNotNullParameter("logBuffer", logBuffer);
		Checks.checkNotNullParameter("priveFen", priveFen);
		Checks.checkNotNullParameter("tokenStore", tokenStore);
		this.context = context;
		this.logBuffer = logBuffer;
		this.priveFen = priveFen;
		this.tokenStore = tokenStore;
	}

	/**
	 * Reads every regular file ending in .panic under the files dir's crashes folder, then the
	 * exit history on API 30 and up, and returns null when both are empty. An IOException while
	 * opening or reading a crash file propagates to the caller.
	 */
	public static final CrashInfo collectCrashInfo(BundleCollector collector) throws IOException {
		Context context = collector.context;
		File dir = new File(context.getFilesDir(), "crashes");
		List exits = EmptyList.INSTANCE;
		List crashFiles;
		// A missing crashes folder, or a path that is not a directory, leaves crashFiles empty
		// without touching the disk further.
		if (dir.isDirectory()) {
			File[] files = dir.listFiles();
			List panicFiles;
			// listFiles returns null on an I/O error, which is treated the same as an empty
			// folder.
			if (files != null) {
				ArrayList matching = new ArrayList<>();
				panicFiles = matching;
				for (File file : files) {
					if (file.isFile()) {
						String name = file.getName();
						Checks.checkNotNullExpressionValue("getName(...)", name);
						if (StringPredicates.endsWith(name, ".panic")) {
							matching.add(file);
						}
					}
				}
			} else {
				panicFiles = EmptyList.INSTANCE;
			}
			if (!panicFiles.isEmpty()) {
				// Files are read in the order FileComparator(2) gives, and the CrashFile list
				// keeps that order.
				Iterable sorted = ListAccessors.sortedWith(panicFiles, new FileComparator(2));
				ArrayList readFiles = new ArrayList<>(ListChunks.sizeOrDefault(sorted, 10));
				crashFiles = readFiles;
				for (File file : (Iterable<File>) sorted) {
					Checks.checkNotNull(file);
					// Read at most 64 KiB of each crash file and mark the rest as truncated.
					byte[] buffer = new byte[65536];
					FileInputStream stream = new FileInputStream(file);
					int total = 0;
					Pair result;
					try {
						int read;
						// Loops because a single read may return fewer bytes than asked; it stops
						// once 65536 bytes are filled or read returns zero or -1.
						for (; total < 65536; total += read) {
							read = stream.read(buffer, total, 65536 - total);
							if (read <= 0) {
								break;
							}
						}
						// A one-byte probe after the buffer is full tells whether more data
						// follows; for a 70000-byte file the probe succeeds, so the first 65536
						// bytes get the marker appended and the pair carries TRUE.
						boolean truncated = stream.read() != -1;
						String text = new String(buffer, 0, total, Charsets.UTF_8);
						if (truncated) {
							String truncatedText = text + "\n... truncated";
							result = new Pair(truncatedText, Boolean.TRUE);
						} else {
							result = new Pair(text, Boolean.FALSE);
						}
					} catch (Throwable t) {
						// Closes the stream while keeping the original error, then rethrows it, so
						// a failing read aborts the whole collection.
						Closeables.closeFinally(stream, t);
						throw t;
					}
					Closeables.closeFinally(stream, null);
					String content = (String) result.getFirst();
					String absolutePath = file.getAbsolutePath();
					Checks.checkNotNullExpressionValue("getAbsolutePath(...)", absolutePath);
					// The recorded size is file.length(), the full size on disk, even when the
					// content was cut; lastModified milliseconds become whole seconds.
					readFiles.add(new CrashFile(absolutePath, TimeUnit.MILLISECONDS.toSeconds(file.lastModified()), file.length(), content));
				}
				// Deletion runs only after every file was read successfully; if any read threw,
				// none of the files are deleted and they stay for the next call.
				for (File file : (List<File>) panicFiles) {
					try {
						file.delete();
					} catch (Throwable t) {
						// A failing delete is passed to ErrorReporter.fail and its result is
						// ignored, so one undeletable file does not stop the others.
						ErrorReporter.fail(t);
					}
				}
			} else {
				crashFiles = EmptyList.INSTANCE;
			}
		} else {
			crashFiles = EmptyList.INSTANCE;
		}
		// ApplicationExitInfo and the exit-reason history exist only from API 30, so older devices
		// report crash files alone.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
			try {
				Object systemService = context.getSystemService(Context.ACTIVITY_SERVICE);
				ActivityManager activityManager = systemService instanceof ActivityManager ? (ActivityManager) systemService : null;
				if (activityManager != null) {
					List infos = ActivityManagerCompat.historicalExitReasons(activityManager, context.getPackageName());
					Checks.checkNotNullExpressionValue("getHistoricalProcessExitReasons(...)", infos);
					// Reverses the list the compat call returns before converting each entry.
					ReversedList reversed = new ReversedList(infos);
					ArrayList readExits = new ArrayList<>(ListChunks.sizeOrDefault(reversed, 10));
					Iterator iterator = reversed.iterator();
					while (iterator.hasNext()) {
						ApplicationExitInfo info = (ApplicationExitInfo) iterator.next();
						Checks.checkNotNull(info);
						readExits.add(readProcessExit(info));
					}
					exits = readExits;
				}
			} catch (Throwable t) {
				TagLogger logger = ErrorLogger.logger;
				logger.setTag("BundleCollector");
				logger.log(t, "readExitHistory failed");
			}
		}
		if (crashFiles.isEmpty() && exits.isEmpty()) {
			return null;
		}
		return new CrashInfo(crashFiles, exits);
	}

	/**
	 * Builds log lines from a buffer snapshot, collecting a set of lowercase hosts from the panel
	 * URL and the config JSON, passing each kept message through DestinationRedactor.redact with
	 * that set, and trimming the result to a size budget.
	 */
	public static final List collectLogs(BundleCollector collector) {
		Iterable snapshot;
		try {
			snapshot = collector.logBuffer.snapshot();
		} catch (Throwable t) {
			TagLogger logger = ErrorLogger.logger;
			logger.setTag("BundleCollector");
			logger.log(t, "log buffer snapshot threw");
			// A throwing snapshot still yields a result; the log section is then empty.
			snapshot = EmptyList.INSTANCE;
		}
		Object panelUrlResult;
		try {
			panelUrlResult = collector.tokenStore.getPanelUrl();
		} catch (Throwable t) {
			panelUrlResult = ErrorReporter.fail(t);
		}
		// A failure while reading the panel URL comes back as a Failure and is treated as no URL.
		String panelUrl = (String) (panelUrlResult instanceof Failure ? null : panelUrlResult);
		String panelHost;
		if (panelUrl != null) {
			// hostOf may return null, in which case nothing from the panel URL joins the set.
			panelHost = DestinationRedactor.hostOf(panelUrl);
		} else {
			panelHost = null;
		}
		String config = collector.priveFen.configJson;
		// Hosts that are masked in the collected log messages.
		HashSet hosts = new HashSet<>();
		if (panelHost != null && panelHost.length() != 0) {
			String lower = panelHost.toLowerCase(Locale.ROOT);
			Checks.checkNotNullExpressionValue("toLowerCase(...)", lower);
			hosts.add(lower);
		}
		// A missing config, a parse error or a root that is not a JSON object all leave the set
		// with at most the panel host.
		if (config != null) {
			Object parsed;
			try {
				JsonElement element = Config.json.parseElement(config);
				if (element instanceof JsonObject) {
					parsed = (JsonObject) element;
				} else {
					parsed = null;
				}
			} catch (Throwable t) {
				parsed = ErrorReporter.fail(t);
			}
			JsonObject json = (JsonObject) (parsed instanceof Failure ? null : parsed);
			if (json != null) {
				// From each outbound object, both the server string and the host taken from its
				// url field join the set.
				for (JsonObject outbound : (List<JsonObject>) DestinationRedactor.objectElements(json.get("outbounds"))) {
					String server = DestinationRedactor.primitiveContent(outbound.get("server"));
					if (server != null) {
						String lower = server.toLowerCase(Locale.ROOT);
						Checks.checkNotNullExpressionValue("toLowerCase(...)", lower);
						hosts.add(lower);
					}
					DestinationRedactor.collectHost(hosts, outbound.get("url"));
				}
				JsonElement dnsElement = json.get("dns");
				JsonObject dns = dnsElement instanceof JsonObject ? (JsonObject) dnsElement : null;
				// For each DNS server object, both the server and address keys are checked; a
				// value that hostOf cannot parse is added whole, lowercased.
				for (JsonObject dnsServer : (List<JsonObject>) DestinationRedactor.objectElements(dns != null ? dns.get("servers") : null)) {
					for (String key : (List<String>) ListBuilders.of(new String[]{"server", "address"})) {
						String value = DestinationRedactor.primitiveContent(dnsServer.get(key));
						if (value == null) {
							continue;
						}
						String host = DestinationRedactor.hostOf(value);
						if (host == null) {
							host = value;
						}
						String lower = host.toLowerCase(Locale.ROOT);
						Checks.checkNotNullExpressionValue("toLowerCase(...)", lower);
						hosts.add(lower);
					}
				}
				JsonElement routeElement = json.get("route");
				JsonObject route = routeElement instanceof JsonObject ? (JsonObject) routeElement : null;
				// Only the url of each route rule_set object contributes a host.
				for (JsonObject ruleSet : (List<JsonObject>) DestinationRedactor.objectElements(route != null ? route.get("rule_set") : null)) {
					DestinationRedactor.collectHost(hosts, ruleSet.get("url"));
				}
			}
		}
		ArrayList lines = new ArrayList<>();
		for (LogEntry entry : (Iterable<LogEntry>) snapshot) {
			// Entries whose target equals this literal get ANSI stripping, level detection and
			// label filtering; every other target keeps its own level and is never dropped.
			boolean isLibbox = entry.target.equals("libbox");
			String target = entry.target;
			long timestamp = entry.timestamp;
			String raw = entry.message;
			LogLine line;
			// The labeled block lets the label filter below leave with a null line, which the
			// caller then skips.
			filtered: {
				if (isLibbox) {
					Checks.checkNotNullParameter("raw", raw);
					Regex ansiPattern = DestinationRedactor.ansiColorCodes;
					Matcher matcher = ansiPattern.nativePattern.matcher(raw);
					// ANSI color codes are removed before level detection, matching and redaction,
					// so every later step sees plain text.
					String clean = matcher.replaceAll("");
					Checks.checkNotNullExpressionValue("replaceAll(...)", clean);
					// mapLevel is tried on the whole cleaned message first; only a null result
					// falls into the token scan below.
					String level = DestinationRedactor.mapLevel(clean);
					if (level == null) {
						// Splits the trimmed message on whitespace runs by hand; an empty message
						// yields a single empty token, so the level becomes info.
						String trimmed = Strings.trim(clean).toString();
						Pattern pattern = Pattern.compile("\\s+");
						Checks.checkNotNullExpressionValue("compile(...)", pattern);
						Checks.checkNotNullParameter("input", trimmed);
						Strings.requireNonNegativeLimit(0);
						Matcher splitter = pattern.matcher(trimmed);
						List parts;
						if (!splitter.find()) {
							parts = Closeables.listOf(trimmed.toString());
						} else {
							ArrayList pieces = new ArrayList<>(10);
							int start = 0;
							do {
								pieces.add(trimmed.subSequence(start, splitter.start()).toString());
								start = splitter.end();
							} while (splitter.find());
							pieces.add(trimmed.subSequence(start, trimmed.length()).toString());
							parts = pieces;
						}
						String first = (String) ListAccessors.firstOrNull(parts);
						String token = first != null ? first : "";
						// A leading five-character offset token (+hhmm / -hhmm) puts the level in the fourth token.
						if (token.length() == 5 && (StringPredicates.startsWith(token, "+", false) || StringPredicates.startsWith(token, "-", false))) {
							// For tokens such as -0500, a, b, WARN the fourth token WARN is handed
							// to mapLevel; fewer than four tokens or a null mapping gives info.
							String candidate = (String) ListAccessors.getOrNull(3, parts);
							if (candidate != null) {
								level = DestinationRedactor.mapLevel(candidate);
								if (level == null) {
									level = "info";
								}
							} else {
								level = "info";
							}
						} else {
							level = "info";
						}
					}
					// The same formatted timestamp is carried into the redacted line through the
					// unredacted copy.
					String ts = formatTimestamp(timestamp);
					LogLine unredacted = new LogLine(ts, level, target, clean);
					String lowerLevel = level.toLowerCase(Locale.ROOT);
					Checks.checkNotNullExpressionValue("toLowerCase(...)", lowerLevel);
					// Lines that are not warn or error and whose lowercase message contains any
					// connection label are dropped entirely rather than redacted.
					if (!lowerLevel.equals("warn") && !lowerLevel.equals("error") && !target.equals("tunnel")) {
						String lowerMessage = clean.toLowerCase(Locale.ROOT);
						Checks.checkNotNullExpressionValue("toLowerCase(...)", lowerMessage);
						List labels = DestinationRedactor.connectionLabels;
						if (!labels.isEmpty()) {
							Iterator iterator = labels.iterator();
							while (iterator.hasNext()) {
								if (Strings.contains(lowerMessage, (String) iterator.next())) {
									line = null;
									break filtered;
								}
							}
						}
					}
					// Redaction runs on the ANSI-free text, so escape codes cannot split a host
					// name and hide it from the match.
					String scrubbed = DestinationRedactor.redact(clean, hosts);
					String unredactedTs = unredacted.timestamp;
					Checks.checkNotNullParameter("ts", unredactedTs);
					line = new LogLine(unredactedTs, level, target, scrubbed);
				} else {
					String ts = formatTimestamp(timestamp);
					// Non-special entries keep their stored level, only lowercased; their raw
					// message is redacted without stripping.
					String level = entry.level.toLowerCase(Locale.US);
					Checks.checkNotNullExpressionValue("toLowerCase(...)", level);
					String scrubbed = DestinationRedactor.redact(raw, hosts);
					line = new LogLine(ts, level, target, scrubbed);
				}
			}
			if (line != null) {
				lines.add(line);
			}
		}
		// Keep the last 500 lines, then drop the oldest until the estimated size fits 200 KiB.
		int size = lines.size();
		List tail;
		// With 700 lines, indices 200 to 699 are kept; with 500 or fewer, all lines are copied in
		// order.
		if (500 >= size) {
			tail = ListAccessors.toList(lines);
		} else {
			ArrayList last = new ArrayList<>(500);
			for (int i = size - 500; i < size; i++) {
				last.add(lines.get(i));
			}
			tail = last;
		}
		if (!tail.isEmpty()) {
			ArrayList sized = new ArrayList<>(ListChunks.sizeOrDefault(tail, 10));
			for (LogLine logLine : (List<LogLine>) tail) {
				// Each line is charged its four string lengths plus 80; a 24-character timestamp,
				// level info, a 6-character target and a 100-character message cost 214, so 500
				// such lines total 107000 and fit the 204800 budget.
				int estimate = logLine.timestamp.length() + logLine.level.length() + logLine.message.length() + logLine.target.length() + 80;
				sized.add(new Pair(logLine, Integer.valueOf(estimate)));
			}
			int totalSize = 0;
			for (Pair pair : (ArrayList<Pair>) sized) {
				totalSize += ((Number) pair.getSecond()).intValue();
			}
			if (totalSize > 204800) {
				ArrayList remaining = ListAccessors.toMutableList(sized);
				// Removes from the front, the oldest lines, and always keeps at least one line
				// even if that line alone exceeds the budget.
				while (totalSize > 204800 && remaining.size() > 1) {
					totalSize -= ((Number) ((Pair) remaining.remove(0)).getSecond()).intValue();
				}
				ArrayList kept = new ArrayList<>(ListChunks.sizeOrDefault(remaining, 10));
				for (Pair pair : (ArrayList<Pair>) remaining) {
					kept.add((LogLine) pair.getFirst());
				}
				tail = kept;
			}
		}
		return tail;
	}

	/**
	 * Describes only the active network as one interface; a missing ConnectivityManager or no
	 * active network gives an empty NetworkInfo.
	 */
	public static final NetworkInfo collectNetwork(BundleCollector collector) {
		Object systemService = collector.context.getSystemService(Context.CONNECTIVITY_SERVICE);
		ConnectivityManager connectivityManager = systemService instanceof ConnectivityManager ? (ConnectivityManager) systemService : null;
		if (connectivityManager == null) {
			return new NetworkInfo();
		}
		Network activeNetwork = connectivityManager.getActiveNetwork();
		if (activeNetwork == null) {
			return new NetworkInfo();
		}
		NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(activeNetwork);
		LinkProperties linkProperties = connectivityManager.getLinkProperties(activeNetwork);
		// Without link properties the interface is named active and its address, DNS and MTU lists
		// stay empty.
		String iface = linkProperties == null ? null : linkProperties.getInterfaceName();
		if (iface == null) {
			iface = "active";
		}
		Iterable linkAddresses = linkProperties == null ? null : linkProperties.getLinkAddresses();
		List empty = EmptyList.INSTANCE;
		if (linkAddresses == null) {
			linkAddresses = empty;
		}
		ArrayList v4 = new ArrayList<>();
		ArrayList v6 = new ArrayList<>();
		// Any address that is not Inet4Address, IPv6 included, goes to the second list.
		for (Object address : linkAddresses) {
			if (((LinkAddress) address).getAddress() instanceof Inet4Address) {
				v4.add(address);
			} else {
				v6.add(address);
			}
		}
		Iterable dns = linkProperties == null ? null : linkProperties.getDnsServers();
		if (dns == null) {
			dns = empty;
		}
		ArrayList dnsStrings = new ArrayList<>(ListChunks.sizeOrDefault(dns, 10));
		for (InetAddress address : (Iterable<InetAddress>) dns) {
			String hostAddress = address.getHostAddress();
			// A null host address falls back to the address's toString form, so every DNS server
			// yields a string.
			if (hostAddress == null) {
				hostAddress = address.toString();
				Checks.checkNotNullExpressionValue("toString(...)", hostAddress);
			}
			dnsStrings.add(hostAddress);
		}
		Integer mtu = null;
		if (linkProperties != null) {
			try {
				// Only a positive MTU is reported; zero, negative or a thrown error leaves it
				// null.
				int value = linkProperties.getMtu();
				if (value > 0) {
					mtu = value;
				}
			} catch (Throwable t) {
				// The MTU is optional.
			}
		}
		// Converts kbps to whole units of 1000 rounded down and floored at zero, so 54000 becomes
		// 54 and 500 becomes 0.
		Long bandwidth = capabilities == null ? null : Long.valueOf(Ranges.coerceAtLeast(capabilities.getLinkDownstreamBandwidthKbps() / 1000L, 0L));
		// The first matching transport wins in this order, so a network that reports both Wi-Fi
		// and VPN transport is labeled Wi-Fi.
		String transport = capabilities == null ? null : capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ? "Wi-Fi" : capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ? "Cellular" : capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) ? "Ethernet" : capabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH) ? "Bluetooth" : capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN) ? "VPN" : "Other";
		ArrayList v4Addresses = new ArrayList<>(ListChunks.sizeOrDefault(v4, 10));
		for (LinkAddress address : (ArrayList<LinkAddress>) v4) {
			String hostAddress = address.getAddress().getHostAddress();
			if (hostAddress == null) {
				hostAddress = "";
			}
			v4Addresses.add(hostAddress);
		}
		ArrayList v4Strings = new ArrayList<>();
		for (Object address : v4Addresses) {
			// Blank host strings, including the empty string substituted for null, are removed.
			if (!Strings.isBlank((String) address)) {
				v4Strings.add(address);
			}
		}
		ArrayList v6Addresses = new ArrayList<>(ListChunks.sizeOrDefault(v6, 10));
		for (LinkAddress address : (ArrayList<LinkAddress>) v6) {
			String hostAddress = address.getAddress().getHostAddress();
			if (hostAddress == null) {
				hostAddress = "";
			}
			v6Addresses.add(hostAddress);
		}
		ArrayList v6Strings = new ArrayList<>();
		for (Object address : v6Addresses) {
			if (!Strings.isBlank((String) address)) {
				v6Strings.add(address);
			}
		}
		// Null capabilities are reported as Up-unvalidated, the same as a network without the
		// validated capability.
		String status = capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) ? "Up" : "Up-unvalidated";
		// The MTU appears both on the interface and at the top level; the second list is always
		// empty and the fourth argument is null.
		return new NetworkInfo(Closeables.listOf(new NetIface(iface, v4Strings, v6Strings, mtu, status, bandwidth, transport)), empty, dnsStrings, null, mtu);
	}

	/**
	 * Reads device properties; every value except the OS version, SDK string and architecture may
	 * be null.
	 */
	public static final SystemInfo collectSystem(BundleCollector collector) {
		String[] abis = Build.SUPPORTED_ABIS;
		String abi;
		// Uses the first supported ABI, falling back to the os.arch system property and then to
		// unknown when the array is null, empty or starts with null.
		if (abis != null) {
			if (abis.length == 0) {
				abi = null;
			} else {
				abi = abis[0];
			}
			if (abi == null) {
				abi = System.getProperty("os.arch", "unknown");
			}
		} else {
			abi = System.getProperty("os.arch", "unknown");
		}
		// Each of the following values is optional and stays null when it cannot be read.
		String languageTag = null;
		try {
			languageTag = Locale.getDefault().toLanguageTag();
		} catch (Throwable t) {
		}
		String timeZone = null;
		try {
			timeZone = TimeZone.getDefault().getID();
		} catch (Throwable t) {
		}
		Long uptime = null;
		try {
			// elapsedRealtime is milliseconds since boot including deep sleep, reported here as
			// whole seconds.
			uptime = SystemClock.elapsedRealtime() / 1000;
		} catch (Throwable t) {
		}
		Long freeSpace = null;
		try {
			// Usable bytes on the volume that holds the app's files directory.
			freeSpace = collector.context.getFilesDir().getUsableSpace();
		} catch (Throwable t) {
		}
		String release = Build.VERSION.RELEASE;
		// Falls back to the SDK integer as text when the release string is null.
		String osVersion = release == null ? String.valueOf(Build.VERSION.SDK_INT) : release;
		String sdk = "SDK " + Build.VERSION.SDK_INT;
		String arch = abi == null ? "unknown" : abi;
		// A blank manufacturer and model trim to an empty string, which is reported as null.
		String model = Strings.trim(Build.MANUFACTURER + " " + Build.MODEL).toString();
		String device = Strings.isBlank(model) ? null : model;
		return new SystemInfo(osVersion, sdk, arch, languageTag, timeZone, uptime, freeSpace, device);
	}

	/**
	 * Reports whether PriveFen is busy and which other installed packages expose a VPN service;
	 * any failure leaves false or an empty list.
	 */
	public static final TunnelInfo collectTunnel(BundleCollector collector) {
		boolean vpnActive = false;
		try {
			// If getValue returns null, unboxing throws, the catch swallows it, and vpnActive
			// stays false.
			vpnActive = (Boolean) collector.priveFen.getBusy().getValue();
		} catch (Throwable t) {
		}
		List conflictingPackages = EmptyList.INSTANCE;
		Context context = collector.context;
		try {
			PackageManager packageManager = context.getPackageManager();
			String packageName = context.getPackageName();
			Intent intent = new Intent("android.net.VpnService");
			Iterable services;
			// From API 33 the flags are passed through ResolveFlags.matchAll(); older levels use
			// the int overload with 0.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
				services = packageManager.queryIntentServices(intent, ResolveFlags.matchAll());
			} else {
				services = packageManager.queryIntentServices(intent, 0);
			}
			Checks.checkNotNull(services);
			ArrayList packages = new ArrayList<>();
			for (ResolveInfo info : (Iterable<ResolveInfo>) services) {
				ServiceInfo serviceInfo = info.serviceInfo;
				String servicePackage = serviceInfo == null ? null : serviceInfo.packageName;
				if (servicePackage != null) {
					packages.add(servicePackage);
				}
			}
			// Other installed apps that provide a VPN service.
			ArrayList otherPackages = new ArrayList<>();
			for (Object servicePackage : packages) {
				// The app's own package is excluded so only other VPN providers are listed.
				if (!Checks.areEqual((String) servicePackage, packageName)) {
					otherPackages.add(servicePackage);
				}
			}
			// Passing through a set removes packages that expose more than one VPN service.
			conflictingPackages = ListAccessors.toList(ListAccessors.toMutableSet(otherPackages));
		} catch (Throwable t) {
		}
		return new TunnelInfo(conflictingPackages, vpnActive);
	}

	/**
	 * Creates a new formatter on each call because SimpleDateFormat is not thread-safe; the result
	 * is always 24 characters in UTC with milliseconds and a Z suffix.
	 */
	public static String formatTimestamp(long epochMs) {
		SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
		fmt.setTimeZone(TimeZone.getTimeZone("UTC"));
		String formatted = fmt.format(new Date(epochMs));
		Checks.checkNotNullExpressionValue("format(...)", formatted);
		return formatted;
	}

	/**
	 * Converts one exit record into a ProcessExit, reading at most 32768 bytes of its trace and
	 * mapping reason and importance codes to lowercase labels.
	 */
	public static ProcessExit readProcessExit(ApplicationExitInfo info) {
		Object trace;
		try {
			InputStream stream = info.getTraceInputStream();
			if (stream == null) {
				trace = null;
			} else {
				String text;
				try {
					// Read at most 32 KiB of the trace and mark the rest as truncated.
					byte[] buffer = new byte[32768];
					int total;
					int read;
					for (total = 0; total < 32768; total += read) {
						read = stream.read(buffer, total, 32768 - total);
						if (read <= 0) {
							break;
						}
					}
					// Same one-byte probe as for crash files: if it returns a byte, the marker is
					// appended to the first 32768 bytes.
					boolean truncated = stream.read() != -1;
					String head = new String(buffer, 0, total, Charsets.UTF_8);
					if (truncated) {
						text = head + "\n... truncated";
					} else {
						text = head;
					}
				} catch (Throwable t) {
					Closeables.closeFinally(stream, t);
					throw t;
				}
				Closeables.closeFinally(stream, null);
				trace = text;
			}
		} catch (Throwable t) {
			// Any error while opening or reading the trace becomes a Failure, so the trace is null
			// while the other fields are still filled.
			trace = ErrorReporter.fail(t);
		}
		String traceText = (String) (trace instanceof Failure ? null : trace);
		// The exit time is converted from milliseconds to whole seconds, matching the crash file
		// timestamps.
		long timestamp = TimeUnit.MILLISECONDS.toSeconds(info.getTimestamp());
		int pid = info.getPid();
		String reason;
		switch (info.getReason()) {
			case ApplicationExitInfo.REASON_UNKNOWN:
				reason = "unknown";
				break;
			case ApplicationExitInfo.REASON_EXIT_SELF:
				reason = "exit_self";
				break;
			case ApplicationExitInfo.REASON_SIGNALED:
				reason = "signaled";
				break;
			case ApplicationExitInfo.REASON_LOW_MEMORY:
				reason = "low_memory";
				break;
			case ApplicationExitInfo.REASON_CRASH:
				reason = "crash";
				break;
			case ApplicationExitInfo.REASON_CRASH_NATIVE:
				reason = "crash_native";
				break;
			case ApplicationExitInfo.REASON_ANR:
				reason = "anr";
				break;
			case ApplicationExitInfo.REASON_INITIALIZATION_FAILURE:
				reason = "initialization_failure";
				break;
			case ApplicationExitInfo.REASON_PERMISSION_CHANGE:
				reason = "permission_change";
				break;
			case ApplicationExitInfo.REASON_EXCESSIVE_RESOURCE_USAGE:
				reason = "excessive_resource_usage";
				break;
			case ApplicationExitInfo.REASON_USER_REQUESTED:
				reason = "user_requested";
				break;
			case ApplicationExitInfo.REASON_USER_STOPPED:
				reason = "user_stopped";
				break;
			case ApplicationExitInfo.REASON_DEPENDENCY_DIED:
				reason = "dependency_died";
				break;
			// Reason codes not listed here are reported as other rather than failing.
			default:
				reason = "other";
				break;
		}
		Integer status = info.getStatus();
		String description = info.getDescription();
		String importance;
		switch (info.getImportance()) {
			case ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND:
				importance = "foreground";
				break;
			case ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND_SERVICE:
				importance = "foreground_service";
				break;
			case ActivityManager.RunningAppProcessInfo.IMPORTANCE_VISIBLE:
				importance = "visible";
				break;
			case ActivityManager.RunningAppProcessInfo.IMPORTANCE_PERCEPTIBLE:
				importance = "perceptible";
				break;
			case ActivityManager.RunningAppProcessInfo.IMPORTANCE_SERVICE:
				importance = "service";
				break;
			case ActivityManager.RunningAppProcessInfo.IMPORTANCE_TOP_SLEEPING:
				importance = "top_sleeping";
				break;
			case ActivityManager.RunningAppProcessInfo.IMPORTANCE_CANT_SAVE_STATE:
				importance = "cant_save_state";
				break;
			case ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED:
				importance = "cached";
				break;
			case ActivityManager.RunningAppProcessInfo.IMPORTANCE_GONE:
				importance = "gone";
				break;
			// Importance values not listed here are reported as unknown.
			default:
				importance = "unknown";
				break;
		}
		String processName = info.getProcessName();
		return new ProcessExit(timestamp, pid, reason, status, description, importance, processName, traceText);
	}
}
