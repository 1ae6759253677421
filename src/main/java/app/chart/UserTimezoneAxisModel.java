/*
 * Immutable holder for axis ticks, date labels and day boundary positions. equals, hashCode and
 * toString delegate to the three lists, so equality depends on element order and content.
 */
package app.chart;

import java.util.List;

public final class UserTimezoneAxisModel {

    public final List<UserTimezoneTick> ticks;
    public final List<UserTimezoneDateLabel> dates;
    public final List<Double> dayBoundaries;

    public UserTimezoneAxisModel(List<UserTimezoneTick> ticks, List<UserTimezoneDateLabel> dates, List<Double> dayBoundaries) {
        // The lists are stored as given, not copied. Later changes through the caller's references
        // show here and change hashCode.
        this.ticks = ticks;
        this.dates = dates;
        this.dayBoundaries = dayBoundaries;
    }

    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof UserTimezoneAxisModel)) {
            return false;
        }
        UserTimezoneAxisModel userTimezoneAxisModel = (UserTimezoneAxisModel) obj;
        // Calls equals on this instance's lists, so a null list here throws a
        // NullPointerException.
        return ticks.equals(userTimezoneAxisModel.ticks)
                && dates.equals(userTimezoneAxisModel.dates)
                && dayBoundaries.equals(userTimezoneAxisModel.dayBoundaries);
    }

    public int hashCode() {
        // Combines the hashes as (ticks * 31 + dates) * 31 + dayBoundaries, using the same fields
        // as equals.
        return dayBoundaries.hashCode()
                + (dates.hashCode() + ticks.hashCode() * 31) * 31;
    }

    public String toString() {
        return "UserTimezoneAxisModel(ticks=" + ticks + ", dates=" + dates + ", dayBoundaries=" + dayBoundaries + ")";
    }
}
