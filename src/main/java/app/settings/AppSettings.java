/*
 * Wraps the app's preferences DataStore. It declares a typed key for each stored setting and, when
 * constructed, builds one read-only flow per setting from the store's data, plus two in-memory
 * override flows that are not persisted. Each MappedFlow pairs the DataStore's data flow with an
 * integer tag, and the getters hand these flows out cast to the element type callers expect. The
 * events override is combined with preference-derived flows, so setting it changes what those
 * combined flows emit. Nothing here edits the store; writes go through getDataStore() using the
 * keys.
 */
package app.settings;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;

import app.compose.lambdas.MappedFlow;

import java.util.Collections;
import java.util.List;
import java.util.Set;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class AppSettings {
    /**
     * The string given to each key is its name inside the preferences file, so renaming the string
     * loses the stored value, while the Java field name can change freely.
     */
    public static final Preferences.Key<Boolean> isSubscribed = PreferencesKeys.booleanKey("is_subscribed");
    public static final Preferences.Key<Long> subscriptionUpdated = PreferencesKeys.longKey("subscription_updated");
    public static final Preferences.Key<Set<String>> hiddenTabIds = PreferencesKeys.stringSetKey("hidden_tab_ids");
    public static final Preferences.Key<String> tabOrderIds = PreferencesKeys.stringKey("tab_order_ids");
    public static final Preferences.Key<Boolean> notificationsEnabled = PreferencesKeys.booleanKey("notifications_enabled");
    public static final Preferences.Key<Integer> burstThreshold = PreferencesKeys.intKey("burst_threshold");
    public static final Preferences.Key<String> analysisTimeframe = PreferencesKeys.stringKey("analysis_timeframe");
    public static final Preferences.Key<String> notificationInterval = PreferencesKeys.stringKey("notification_interval");
    public static final Preferences.Key<Boolean> weeklyOverviewEnabled = PreferencesKeys.booleanKey("weekly_overview_enabled");
    public static final Preferences.Key<String> deviceToken = PreferencesKeys.stringKey("device_token");
    public static final Preferences.Key<Boolean> tomskReadingHidden = PreferencesKeys.booleanKey("tomsk_reading_hidden");
    public static final Preferences.Key<Boolean> tomskWeeklyHidden = PreferencesKeys.booleanKey("tomsk_weekly_hidden");
    public static final Preferences.Key<String> readingMode = PreferencesKeys.stringKey("reading_mode");
    public static final Preferences.Key<String> lastVersion = PreferencesKeys.stringKey("last_version");
    public static final Preferences.Key<Boolean> devForcedSubscribed = PreferencesKeys.booleanKey("dev_forced_subscribed");
    /** The tab order before any is stored: none, so TabsScreen keeps TabItems' order. */
    public static final List<Integer> INITIAL = Collections.emptyList();
    /**
     * Override for the paid state. It starts at null, is the same object as mutableEvents and is
     * returned by getSubscribedState; combinedState and getProFlow both combine it with stored
     * data.
     */
    public final MutableStateFlow<Boolean> events;
    public final DataStore<Preferences> prefs;

    /**
     * Theme override, the same object as mutableState. Nothing in this class reads it; it is only
     * handed out by getDarkThemeState.
     */
    public final MutableStateFlow<Boolean> state;
    public final Context context;
    /**
     * Tag 12 flow. getIsSubscribed returns it unchanged, and getProFlow combines it with events.
     */
    public final MappedFlow subscriptionState;
    /**
     * Built from events and the tag 13 flow, which is not exposed on its own. It re-emits whenever
     * either input changes.
     */
    public final Flow<Object> combinedState;
    public final MappedFlow burstState;
    public final MappedFlow analysisState;
    public final MappedFlow notificationState;
    public final MappedFlow weeklyState;
    public final MappedFlow readingState;
    public final MappedFlow tabState;
    public final MappedFlow hiddenState;
    public final MappedFlow intervalState;
    public final MappedFlow versionState;
    public final MappedFlow deviceState;
    public final MappedFlow tomskState;
    public final MappedFlow themeState;
    public final MappedFlow lastState;

    public final MutableStateFlow<Boolean> mutableState;
    public final MutableStateFlow<Boolean> mutableEvents;

    public AppSettings(Context context) {
        this.context = context;
        // The DataStore comes from the SettingsDataStore property delegate instead of being
        // created here. DataStore allows only one active instance per file in a process, so all
        // readers must share what that delegate returns.
        this.prefs = SettingsDataStore.delegate.getValue(context, SettingsDataStore.properties[0]);
        this.mutableState = StateFlowKt.MutableStateFlow(null);
        this.state = this.mutableState;
        // events must be assigned before combinedState is built, because combine captures the
        // field's value at that moment. Built earlier, it would capture null instead of the flow.
        this.mutableEvents = StateFlowKt.MutableStateFlow(null);
        this.events = this.mutableEvents;
        // Each state gets its own prefs.getData() flow; the integer tag passed with it is used once per
        // MappedFlow here (6 to 20).
        Flow<Preferences> flow = this.prefs.getData();
        this.subscriptionState = new MappedFlow(flow, 12);
        Flow<Preferences> flow2 = this.prefs.getData();
        MappedFlow settingsFlow = new MappedFlow(flow2, 13);
        CombineLambda mergeTransform = new CombineLambda(3, null);
        // combine waits until both inputs hold a value, then reruns mergeTransform on each change
        // of either. events is a StateFlow and always holds one, so the first emission comes as
        // soon as settingsFlow reads the store.
        this.combinedState = FlowKt.combine(this.events, settingsFlow, mergeTransform);
        Flow<Preferences> flow3 = this.prefs.getData();
        this.burstState = new MappedFlow(flow3, 14);
        Flow<Preferences> flow4 = this.prefs.getData();
        this.analysisState = new MappedFlow(flow4, 15);
        Flow<Preferences> flow5 = this.prefs.getData();
        this.notificationState = new MappedFlow(flow5, 16);
        Flow<Preferences> flow6 = this.prefs.getData();
        this.weeklyState = new MappedFlow(flow6, 17);
        Flow<Preferences> flow7 = this.prefs.getData();
        this.readingState = new MappedFlow(flow7, 18);
        Flow<Preferences> flow8 = this.prefs.getData();
        this.tabState = new MappedFlow(flow8, 19);
        Flow<Preferences> flow9 = this.prefs.getData();
        this.hiddenState = new MappedFlow(flow9, 20);
        Flow<Preferences> flow10 = this.prefs.getData();
        this.intervalState = new MappedFlow(flow10, 6);
        Flow<Preferences> flow11 = this.prefs.getData();
        this.versionState = new MappedFlow(flow11, 7);
        Flow<Preferences> flow12 = this.prefs.getData();
        this.deviceState = new MappedFlow(flow12, 8);
        Flow<Preferences> flow13 = this.prefs.getData();
        this.tomskState = new MappedFlow(flow13, 9);
        Flow<Preferences> flow14 = this.prefs.getData();
        this.themeState = new MappedFlow(flow14, 10);
        Flow<Preferences> flow15 = this.prefs.getData();
        this.lastState = new MappedFlow(flow15, 11);
    }

    /**
     * A write made through this DataStore with the keys above reaches every flow built in the
     * constructor, since each of them reads prefs.getData().
     */
    public DataStore<Preferences> getDataStore() { return prefs; }

    /** Hidden tab ids (hidden_tab_ids). */
    public Flow<Set<Integer>> getHiddenTabIds() { return (Flow) hiddenState; }

    /** The saved tab order (tab_order_ids). */
    public Flow<List<Integer>> getTabOrder() { return (Flow) tabState; }

    /**
     * Gives the stored value alone; unlike getProFlow, it ignores any value set through
     * getSubscribedState.
     */
    public Flow<Boolean> getIsSubscribed() { return (Flow) subscriptionState; }

    /** The paid state: the stored subscription, unless the screenshot extra forces one. */
    public Flow<Boolean> getProFlow() { return (Flow) FlowKt.combine(events, subscriptionState, new CombineLambda(3, null)); }

    /**
     * The raw (Flow) casts are unchecked, so the compiler trusts that the mapped flow emits the
     * named type. A mismatch would only surface as a ClassCastException where a collector uses the
     * value.
     */
    public Flow<Boolean> getNotificationsEnabled() { return (Flow) notificationState; }

    public Flow<Integer> getBurstThreshold() { return (Flow) burstState; }

    public Flow<String> getAnalysisTimeframe() { return (Flow) analysisState; }

    public Flow<String> getNotificationInterval() { return (Flow) intervalState; }

    public Flow<Boolean> getWeeklyOverviewEnabled() { return (Flow) tomskState; }

    public Flow<String> getDeviceToken() { return (Flow) deviceState; }

    public Flow<Boolean> getTomskReadingHidden() { return (Flow) themeState; }

    /** Screenshot overrides: the theme (null = system) and the subscription (null = stored). */
    public MutableStateFlow<Boolean> getDarkThemeState() { return state; }

    /**
     * Setting this flow to a non-null value reaches combinedState and getProFlow at once, because
     * both combine it. Setting it back to null hands the decision back to their transform.
     */
    public MutableStateFlow<Boolean> getSubscribedState() { return events; }
}
