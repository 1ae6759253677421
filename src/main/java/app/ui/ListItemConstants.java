/*
 * Builds three b1.c_2 wrappers once at class load, each pairing a fixed integer with one
 * ListItemLambda item and false.
 */
package app.ui;

public abstract class ListItemConstants {
    public static final b1.c_2 headerLambda;
    public static final b1.c_2 schumannLinksLambda;
    public static final b1.c_2 spacerLambda;
    static { headerLambda = new b1.c_2(1248437928, ListItemLambda.headerItem, false);
        schumannLinksLambda = new b1.c_2(-768385651, ListItemLambda.schumannLinksItem, false);
        spacerLambda = new b1.c_2(577368556, ListItemLambda.spacerItem, false); } }
