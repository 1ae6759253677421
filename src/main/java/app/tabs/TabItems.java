/*
 * Holds the fixed list of tab entries, built once in the static initializer with Kotlin's list
 * builder. Each TabItem gets a numeric id, a string resource, an icon resource, a route string and
 * a boolean flag.
 */
package app.tabs;

import java.util.List;

import com.daldatix.earthbeat.R;

import kotlin.collections.CollectionsKt;

public abstract class TabItems {
    /**
     * The list order follows the add calls, not the ids: id 9 ("aura") comes second and id 10
     * comes fourth.
     */
    public static final List<TabItem> tabs;

    static {
        // The 10 is only a starting capacity, and the builder grows to hold all 11 entries.
        List<TabItem> builder = CollectionsKt.createListBuilder(10);
        builder.add(new TabItem(1, R.string.tab_tomsk, R.drawable.ic_audio_lines, "tomsk", true));
        builder.add(new TabItem(9, R.string.tab_aura, R.drawable.ic_waveform_circle, "aura", true));
        builder.add(new TabItem(2, R.string.tab_cumiana, R.drawable.ic_audio_lines, "cumiana", true));
        builder.add(new TabItem(10, R.string.tab_jallania, R.drawable.ic_audio_lines, "jallania", true));
        builder.add(new TabItem(3, R.string.tab_aurora, R.drawable.ic_rainbow, "aurora", true));
        builder.add(new TabItem(4, R.string.tab_sun, R.drawable.ic_sun_medium, "sun", true));
        builder.add(new TabItem(5, R.string.tab_kp_index, R.drawable.ic_radio, "kpindex", true));
        builder.add(new TabItem(6, R.string.tab_gcp, R.drawable.ic_globe, "gcp", true));
        builder.add(new TabItem(7, R.string.tab_live_data, R.drawable.ic_radio, "livedata", true));
        builder.add(new TabItem(8, R.string.tab_feed, R.drawable.ic_newspaper, "feed", true));
        // This is the one entry whose last flag is false, and its id of 100 sits apart from the 1
        // to 10 used by the others.
        builder.add(new TabItem(100, R.string.tab_settings, R.drawable.ic_settings, "preferences", false));
        tabs = CollectionsKt.build(builder);
    }
}
