package app.aura;

/** Output aspect ratios of the aura image, with their file names and remote sources. */
public enum AuraFormat {
  /**
   * ratioCode matches the suffix in each url (latest_9x16 for "9x16"); ratioLabel is the colon
   * form of the same ratio.
   */
  STORY("9x16", "9:16", 1920, 1, "schumann-aura-story.jpg", "https://images.example/aurora/latest_9x16.jpg"),
  POST("4x5", "4:5", 1350, 2, "schumann-aura-post.jpg", "https://images.example/aurora/latest_4x5.jpg"),
  SQUARE("1x1", "1:1", 1080, 3, "schumann-aura-square.jpg", "https://images.example/aurora/latest_1x1.jpg");

  public final String ratioCode;
  public final String ratioLabel;
  public final int pixelHeight;
  /**
   * Runs 1 to 3 in declaration order, so it is one higher than ordinal().
   */
  public final int index;
  public final String fileName;
  /** Source URL of the latest image in this ratio. */
  public final String url;

  AuraFormat(
    String ratioCode,
    String ratioLabel,
    int pixelHeight,
    int index,
    String fileName,
    String url
  ) {
    this.ratioCode = ratioCode;
    this.ratioLabel = ratioLabel;
    this.pixelHeight = pixelHeight;
    this.index = index;
    this.fileName = fileName;
    this.url = url;
  }
}
