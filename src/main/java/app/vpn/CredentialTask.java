/*
 * Packs six unrelated background jobs into one Callable so each can be handed to a Task executor:
 * loading Hydra or Caketube credentials, reporting a VPN start to the tracker, saving the last
 * session config, building VPN notification content, and resolving a host name. Each constructor
 * fixes kind and fills the three untyped slots, and call switches on kind to cast them back and
 * run the matching job. The result is the job's value or null. The tracker and storage jobs return
 * null, and so do notification and resolve jobs that produce nothing.
 */
package app.vpn;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Patterns;

import com.anchorfree.partner.api.ClientInfo;
import com.anchorfree.sdk.HydraCredentialsSource;
import com.anchorfree.sdk.NotificationConfig;
import com.anchorfree.sdk.SessionConfig;
import com.northghost.caketube.CaketubeCredentialsSource;

import config.EnabledStateContinuation;
import okhttp3.Dns;
import dns.HostResolver;
import errors.CredentialsException;
import errors.SdkException;
import model.SessionDetails;
import network.NetworkEntry;
import com.google.gson.Gson;
import bolts.CancellationToken;
import bolts.Task;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;

public final class CredentialTask implements Callable {

    /**
     * Selects the branch in call: 0 Hydra, 1 tracking, 2 storage, 3 notification, 4 resolve, 5
     * Caketube.
     */
    public final int kind;

    /**
     * Their types depend on kind and are set together by one constructor, so call casts them
     * without checks.
     */
    public final Object target;
    public final Object source;
    public final Object argument;

    public CredentialTask(HydraCredentialsSource target, Task source, CredentialsCallback argument) {
        this.kind = 0;
        this.target = target;
        this.source = source;
        this.argument = argument;
    }

    public CredentialTask(com.anchorfree.sdk.TrackingReporter target, com.anchorfree.sdk.StartReport source, SdkException argument) {
        this.kind = 1;
        this.target = target;
        this.source = source;
        this.argument = argument;

    }

    public CredentialTask(com.anchorfree.sdk.SessionInfoStorage target, SessionConfig source, ClientInfo argument) {
        this.kind = 2;
        this.target = target;
        this.source = source;
        this.argument = argument;
    }

    public CredentialTask(com.anchorfree.sdk.NotificationManager target, com.anchorfree.vpnsdk.vpnservice.VpnState source,
                          NotificationConfig argument) {
        this.kind = 3;
        this.target = target;
        this.source = source;
        this.argument = argument;
    }

    public CredentialTask(HostResolver target, CancellationToken source, String argument) {
        this.kind = 4;
        this.target = target;
        this.source = source;
        this.argument = argument;
    }

    public CredentialTask(CaketubeCredentialsSource target, Task source, CredentialsCallback argument) {
        this.kind = 5;
        this.target = target;
        this.source = source;
        this.argument = argument;
    }

    @Override
    public Object call() throws CredentialsException, UnknownHostException {

        Object result = null;

        switch (kind) {
            case 0:
                // Delegates to the source's static loader; its return value becomes the task
                // result.
                result = HydraCredentialsSource.loadCredentials((HydraCredentialsSource) target, (Task) source, (CredentialsCallback) argument);
                break;
            case 1: {
                // Reports the start attempt to the tracker
                com.anchorfree.sdk.TrackingReporter reporter = (com.anchorfree.sdk.TrackingReporter) target;
                com.anchorfree.sdk.StartReport report = (com.anchorfree.sdk.StartReport) source;
                SdkException error = (SdkException) argument;
                Objects.requireNonNull(reporter);
                List<NetworkEntry> entries = report.networks.entries;
                ArrayList<String> names = new ArrayList<>();
                // Names keep the network list order. Networks named wifi and lte join to wifi,lte,
                // and an empty list gives an empty string.
                for (NetworkEntry entry : entries) {
                    names.add(entry.getName());
                }
                String joinedNames = TextUtils.join(",", names);
                SessionDetails details = report.sessionDetails;
                ClientInfo clientInfo = report.clientInfo;
                // Missing session details are reported as an empty string rather than null.
                String detailsText = details == null ? "" : details.describe();
                String virtualLocation = report.sessionConfig.getVirtualLocation();
                // The tracker sees only the error's tracker name, not the exception itself.
                String trackerName = error.toTrackerName();
                com.anchorfree.sdk.TrackingReporter.StartEvent event = new com.anchorfree.sdk.TrackingReporter.StartEvent(trackerName, clientInfo, detailsText,
                        joinedNames, virtualLocation, null, null, null, null);
                Gson gson = new Gson();
                Bundle bundle = new Bundle();
                bundle.putString("internal_extra_action", "start_vpn");
                // The event is serialized to JSON with a default Gson, and the error code slot is
                // always 0 whatever the error.
                bundle.putString("internal_extra_data", gson.toJson(event));
                bundle.putLong("internal_extra_error_code", 0);
                reporter.tracker.track("start_vpn", bundle, "internal", EmptyBundleCallback.INSTANCE);
                break;
            }
            case 2: {
                // Stores the last started session config and client info
                com.anchorfree.sdk.SessionInfoStorage storage = (com.anchorfree.sdk.SessionInfoStorage) target;
                SessionConfig sessionConfig = (SessionConfig) source;
                ClientInfo clientInfo = (ClientInfo) argument;
                // Both values go into one edit and are applied together by apply().
                com.anchorfree.sdk.SettingsStore.Editor editor = storage.settings.edit();
                String sessionJson = storage.jsonConverter.toJson(sessionConfig);
                com.anchorfree.sdk.PrefsStore.Editor prefsEditor = (com.anchorfree.sdk.PrefsStore.Editor) editor;
                prefsEditor.putString("sdk:config:last-start", sessionJson);
                prefsEditor.putString("sdk:config:last-start:client", storage.jsonConverter.toJson(clientInfo));
                prefsEditor.apply();
                break;
            }
            case 3: {
                // Builds the notification content for the given state
                com.anchorfree.sdk.NotificationManager notificationManager = (com.anchorfree.sdk.NotificationManager) target;
                com.anchorfree.vpnsdk.vpnservice.VpnState state = (com.anchorfree.vpnsdk.vpnservice.VpnState) source;
                NotificationConfig notificationConfig = (NotificationConfig) argument;
                notificationManager.logger.debug("manageNotification: state %s", state.toString());
                // All connecting phases are shown as one connecting state
                com.anchorfree.vpnsdk.vpnservice.VpnState shownState = com.anchorfree.vpnsdk.vpnservice.VpnState.CONNECTING_VPN;
                // For example, CONNECTING_CREDENTIALS becomes CONNECTING_VPN, while IDLE or any
                // other non-connecting state passes through unchanged.
                if (state != com.anchorfree.vpnsdk.vpnservice.VpnState.CONNECTING_PERMISSIONS
                        && state != com.anchorfree.vpnsdk.vpnservice.VpnState.CONNECTING_CREDENTIALS
                        && state != shownState) {
                    shownState = state;
                }
                // A null or disabled config skips everything below, so the task returns null.
                if (notificationConfig != null && !notificationConfig.isDisabled()) {
                    Context context = notificationManager.context;
                    // Branching uses enum ordinals, so reordering the VpnState constants changes which
                    // state config is chosen.
                    int ordinal = shownState.ordinal();
                    NotificationConfig.StateNotification stateConfig;
                    if (ordinal == 1) {
                        stateConfig = notificationConfig.getConnectedConfig();
                    } else if (ordinal == 2) {
                        try {
                            com.anchorfree.sdk.RemoteConfigChecker remoteConfigChecker = notificationManager.remoteConfigChecker;
                            Task enabledTask = remoteConfigChecker.enabledSource.isEnabled()
                                    .continueWithTask(new EnabledStateContinuation(remoteConfigChecker), remoteConfigChecker.executor, null);
                            // Waits on whatever thread runs this job until the remote enabled
                            // check finishes.
                            enabledTask.waitForCompletion();
                            // A true result picks the CNL config. False, null or a faulted task
                            // picks the idle config.
                            if (Boolean.TRUE.equals(enabledTask.getResult())) {
                                stateConfig = notificationConfig.getCnlConfig();
                            } else {
                                stateConfig = notificationConfig.getIdleConfig();
                            }
                        } catch (Throwable e) {
                            // Any failure, including an interrupted wait, is logged and leaves no
                            // state config, so title and message fall back below.
                            notificationManager.logger.error(e);
                            stateConfig = null;
                        }
                    } else if (ordinal == 3) {
                        stateConfig = notificationConfig.getPausedConfig();
                    } else if (ordinal == 6) {
                        stateConfig = notificationConfig.getConnectingConfig();
                    } else {
                        stateConfig = null;
                    }

                    String title;
                    // The title falls back from the state config, to the config's own title, to
                    // the app label. A label with no resource id uses the non-localized label.
                    if (stateConfig != null && !TextUtils.isEmpty(stateConfig.getTitle())) {
                        title = stateConfig.getTitle();
                    } else {
                        title = notificationConfig.title();
                        if (title == null) {
                            ApplicationInfo applicationInfo = context.getApplicationInfo();
                            int labelRes = applicationInfo.labelRes;
                            if (labelRes == 0) {
                                title = applicationInfo.nonLocalizedLabel.toString();
                            } else {
                                title = context.getString(labelRes);
                            }
                        }
                    }

                    String message;
                    if (stateConfig != null && !TextUtils.isEmpty(stateConfig.getMessage())) {
                        message = stateConfig.getMessage();
                    } else {
                        // Default messages exist only for ordinals 1 and 3. Other states leave the
                        // message empty.
                        int messageOrdinal = shownState.ordinal();
                        Resources resources = context.getResources();
                        String packageName = context.getPackageName();
                        if (messageOrdinal == 1) {
                            message = context.getString(resources.getIdentifier(
                                    "default_notification_connected_message", "string", packageName));
                        } else if (messageOrdinal == 3) {
                            message = context.getString(resources.getIdentifier(
                                    "default_notification_paused_message", "string", packageName));
                        } else {
                            message = "";
                        }
                    }

                    // A zero small icon id means unset, so the app's ic_vpn drawable is looked up
                    // by name.
                    int iconId = notificationConfig.smallIconId() != 0 ? notificationConfig.smallIconId()
                            : context.getResources().getIdentifier("ic_vpn", "drawable", context.getPackageName());

                    PendingIntent contentIntent = null;
                    try {
                        Intent intent;
                        // A non-empty click action builds an implicit intent. Otherwise the app's
                        // launch intent is used; it may be null, which leaves no content intent.
                        if (!TextUtils.isEmpty(notificationConfig.getClickAction())) {
                            intent = new Intent(notificationConfig.getClickAction());
                        } else {
                            intent = context.getPackageManager()
                                    .getLaunchIntentForPackage(context.getApplicationContext().getPackageName());
                        }
                        if (intent != null) {
                            // CLEAR_TOP with SINGLE_TOP reuses an existing activity at the top
                            // instead of stacking a new one, and the extra lets it tell it was
                            // opened from the notification.
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                            intent.putExtra("anchorfree:sdk:extra:notification", true);
                            // Request code 0 with FLAG_UPDATE_CURRENT makes each build update the
                            // same PendingIntent's extras rather than creating another.
                            contentIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
                        }
                    } catch (Exception e) {
                        notificationManager.logger.error(e);
                        contentIntent = null;
                    }

                    Bitmap icon = notificationConfig.icon();
                    // Content is built only if the title or the message has text; with both empty
                    // the result stays null.
                    if (!TextUtils.isEmpty(title) || !TextUtils.isEmpty(message)) {
                        Objects.requireNonNull(message, (String) null);
                        String channelId = notificationConfig.getChannelID();
                        result = new com.anchorfree.sdk.NotificationManager.NotificationContent(title, message, iconId, channelId, contentIntent, icon);
                    }
                }
                break;
            }
            case 4: {
                // Resolves a host name to its first address unless cancelled
                HostResolver resolver = (HostResolver) target;
                CancellationToken token = (CancellationToken) source;
                String host = (String) argument;
                Objects.requireNonNull(resolver);
                // A cancelled token returns null without any lookup.
                if (!token.isCancellationRequested()) {
                    if (Patterns.IP_ADDRESS.matcher(host).matches()) {
                        result = InetAddress.getByName(host);
                    } else {
                        try {
                            Dns lookup = resolver.dnsLookup;
                            // With no Dns configured or an empty answer the result stays null;
                            // otherwise only the first returned address is used.
                            if (lookup != null) {
                                List<InetAddress> addresses = lookup.lookup(host);
                                if (!addresses.isEmpty()) {
                                    result = addresses.get(0);
                                }
                            }
                        } catch (UnknownHostException e) {
                            // A resolution failure is logged as a warning and returns null instead
                            // of throwing.
                            resolver.logger.warning("Unable to resolve: " + host + " to IP address", e);
                        }
                    }
                }
                break;
            }
            case 5:
                // Same delegation as kind 0, for the Caketube source.
                result = CaketubeCredentialsSource.loadCredentials((CaketubeCredentialsSource) target, (Task) source, (CredentialsCallback) argument);
                break;
            default:
                break;
        }

        return result;
    }
}
