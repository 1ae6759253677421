/*
 * Holds a tab's id, name resource and icon resource as an immutable value, and compares, hashes
 * and prints it field by field.
 */
package app.preferences;

/**
     * Represents a hideable tab.
     */
    public final class HideableTab {
        public final int tabId;
        public final int nameRes;
        public final int iconRes;

        public HideableTab(int id, int nameRes, int iconRes) {
            this.tabId = id;
            this.nameRes = nameRes;
            this.iconRes = iconRes;
        }

        @Override
        public boolean equals(Object obj) {
            // Identity returns true straight away. Null or another type fails instanceof and gives
            // false. Otherwise equality needs all three ints to match.
            if (this != obj) {
                if (obj instanceof HideableTab) {
                    HideableTab hideableTab = (HideableTab) obj;
                    if (this.tabId == hideableTab.tabId && this.nameRes == hideableTab.nameRes && this.iconRes == hideableTab.iconRes) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Equals (tabId*31 + nameRes)*31 + iconRes, wrapping on overflow; for example, id 1,
            // name 2 and icon 3 give (31+2)*31+3 = 1026.
            return Integer.hashCode(this.iconRes) + (Integer.hashCode(this.tabId) * 31 + Integer.hashCode(this.nameRes)) * 31;
        }

        @Override
        public String toString() {
            // Prints tabId under the label id, for example HideableTab(id=1, nameRes=2,
            // iconRes=3).
            StringBuilder sb = new StringBuilder("HideableTab(id=");
            sb.append(this.tabId);
            sb.append(", nameRes=");
            sb.append(this.nameRes);
            sb.append(", iconRes=");
            sb.append(this.iconRes);
            sb.append(')');
            return sb.toString();
        }
    }
