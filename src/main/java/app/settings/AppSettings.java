package app.settings;

import app.dispatch.WidgetSuspendLambda;

import ac.e1_2;
import ac.i0_2;
import ac.t0_2;

import android.content.Context;

import app.compose.lambdas.MappedFlow;

import xb.a0_2;
import xb.j0;

import i4.f_2;

import m4.e_2;

/**
 * Holds the stored settings keys and exposes one flow per setting, each read from the same prefs
 * store.
 */
public final class AppSettings {
    /**
     * The string given to each key is its stored name, so every name here must stay unique.
     */
    public static final e_2 isSubscribed = new e_2("is_subscribed");
    public static final e_2 subscriptionUpdated = new e_2("subscription_updated");
    public static final e_2 hiddenTabIds = new e_2("hidden_tab_ids");
    public static final e_2 tabOrderIds = bb.g_2.G("tab_order_ids");
    public static final e_2 notificationsEnabled = new e_2("notifications_enabled");
    public static final e_2 burstThreshold = new e_2("burst_threshold");
    public static final e_2 analysisTimeframe = bb.g_2.G("analysis_timeframe");
    public static final e_2 notificationInterval = bb.g_2.G("notification_interval");
    public static final e_2 weeklyOverviewEnabled = new e_2("weekly_overview_enabled");
    public static final e_2 deviceToken = bb.g_2.G("device_token");
    public static final e_2 tomskReadingHidden = new e_2("tomsk_reading_hidden");
    public static final e_2 tomskWeeklyHidden = new e_2("tomsk_weekly_hidden");
    public static final e_2 readingMode = bb.g_2.G("reading_mode");
    public static final e_2 lastVersion = bb.g_2.G("last_version");
    public static final e_2 devForcedSubscribed = new e_2("dev_forced_subscribed");
    public final e1_2 events;
    public final f_2 prefs;

    public final e1_2 state;
    public final Context context;
    public final MappedFlow subscriptionState;
    public final i0_2 combinedState;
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

    public final e1_2 mutableState;
    public final e1_2 mutableEvents;

    /**
     * Order matters: prefs must be assigned before any flow below is built from it.
     */
    public AppSettings(Context context) {
        this.context = context;
        this.prefs = SettingsDataStore.delegate.a(context, SettingsDataStore.properties[0]);
        this.mutableState = t0_2.c(null);
        // state is the same object as mutableState, so writes through mutableState show up in
        // state.
        this.state = this.mutableState;
        this.mutableEvents = t0_2.c(null);
        // events likewise aliases mutableEvents.
        this.events = this.mutableEvents;
        ec.e_2 defaultDispatcher = j0.a;
        // This hands out this before the flow fields below are assigned.
        a0_2.u(a0_2.b(ec.d_2.g), null, null, new WidgetSuspendLambda(8, null, this), 3);
        // Each state gets its own prefs.b() flow; the integer tag passed with it is used once per
        // MappedFlow here (6 to 20).
        ac.i flow = this.prefs.b();
        this.subscriptionState = new MappedFlow(flow, 12);
        ac.i flow2 = this.prefs.b();
        MappedFlow settingsFlow = new MappedFlow(flow2, 13);
        CombineLambda mergeTransform = new CombineLambda(3, null);
        // Combines the events flow with settingsFlow through mergeTransform, so it re-emits when
        // either changes.
        this.combinedState = new i0_2(this.events, settingsFlow, mergeTransform);
        ac.i flow3 = this.prefs.b();
        this.burstState = new MappedFlow(flow3, 14);
        ac.i flow4 = this.prefs.b();
        this.analysisState = new MappedFlow(flow4, 15);
        ac.i flow5 = this.prefs.b();
        this.notificationState = new MappedFlow(flow5, 16);
        ac.i flow6 = this.prefs.b();
        this.weeklyState = new MappedFlow(flow6, 17);
        ac.i flow7 = this.prefs.b();
        this.readingState = new MappedFlow(flow7, 18);
        ac.i flow8 = this.prefs.b();
        this.tabState = new MappedFlow(flow8, 19);
        ac.i flow9 = this.prefs.b();
        this.hiddenState = new MappedFlow(flow9, 20);
        ac.i flow10 = this.prefs.b();
        this.intervalState = new MappedFlow(flow10, 6);
        ac.i flow11 = this.prefs.b();
        this.versionState = new MappedFlow(flow11, 7);
        ac.i flow12 = this.prefs.b();
        this.deviceState = new MappedFlow(flow12, 8);
        ac.i flow13 = this.prefs.b();
        this.tomskState = new MappedFlow(flow13, 9);
        ac.i flow14 = this.prefs.b();
        this.themeState = new MappedFlow(flow14, 10);
        ac.i flow15 = this.prefs.b();
        this.lastState = new MappedFlow(flow15, 11);
    }
}
