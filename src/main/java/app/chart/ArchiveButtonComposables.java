package app.chart;

/**
 * Content slot of the archive button.
 */
public abstract class ArchiveButtonComposables {

    /**
     * Created once at class load. NotificationActionsLambda reuses it for every archive button.
     */
    public static final b1.c_2 archiveButtonComposable = new b1.c_2(-1822116019, InfoCardContent.browseButton, false);

}
