/*
 * Immutable bundle of nine float parameters that place and size the overlay's headline,
 * attribution, time label and timezone, with two presets. Equality, hashing and toString each
 * cover all nine fields in declaration order. Two specs with the same numbers therefore compare
 * equal and hash alike.
 */
package app.aura;

// Headline / attribution / time-label geometry and text sizing for the overlay.
// Quantities are fractions of the rendered bitmap (0..1) or font scale factors.
public final class AuraLayoutSpec {

  /**
   * Arguments are positional in constructor order. For example, headlineYFrac 0.017 on a
   * 1920-pixel-high story bitmap gives about 32.6 px, and attributionYFrac 0.945 gives about 1814
   * px.
   */
  public static final AuraLayoutSpec STANDARD = new AuraLayoutSpec(
    0.017f, 0.036f, 0.945f, 0.029f, 0.035f, 0.026f, 0.038f, 0.92f, 0.945f);

  /**
   * Compared with STANDARD, LARGE moves the headline down (0.050 vs 0.017), enlarges every font
   * scale and narrows the top safe margin (0.035 vs 0.038).
   */
  public static final AuraLayoutSpec LARGE = new AuraLayoutSpec(
    0.050f, 0.062f, 0.955f, 0.036f, 0.055f, 0.034f, 0.035f, 0.910f, 0.960f);

  public final float headlineYFrac;
  public final float headlineFontScale;
  public final float attributionYFrac;
  public final float attributionFontScale;
  public final float timeLabelXFrac;
  public final float timeLabelFontScale;
  public final float topSafeFrac;
  public final float bottomSafeFrac;
  public final float timezoneYFrac;

  /**
   * Parameter order must match the presets' positional arguments. Swapping two parameters would
   * silently swap those values in STANDARD and LARGE.
   */
  public AuraLayoutSpec(
    float headlineYFrac,
    float headlineFontScale,
    float attributionYFrac,
    float attributionFontScale,
    float timeLabelXFrac,
    float timeLabelFontScale,
    float topSafeFrac,
    float bottomSafeFrac,
    float timezoneYFrac
  ) {
    this.headlineYFrac = headlineYFrac;
    this.headlineFontScale = headlineFontScale;
    this.attributionYFrac = attributionYFrac;
    this.attributionFontScale = attributionFontScale;
    this.timeLabelXFrac = timeLabelXFrac;
    this.timeLabelFontScale = timeLabelFontScale;
    this.topSafeFrac = topSafeFrac;
    this.bottomSafeFrac = bottomSafeFrac;
    this.timezoneYFrac = timezoneYFrac;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof AuraLayoutSpec)) {
      return false;
    }
    AuraLayoutSpec other = (AuraLayoutSpec) o;
    // Float.compare instead of == makes NaN equal to itself and makes 0.0f differ from -0.0f,
    // which matches Float.hashCode.
    if (Float.compare(headlineYFrac, other.headlineYFrac) != 0) {
      return false;
    }
    if (Float.compare(headlineFontScale, other.headlineFontScale) != 0) {
      return false;
    }
    if (Float.compare(attributionYFrac, other.attributionYFrac) != 0) {
      return false;
    }
    if (Float.compare(attributionFontScale, other.attributionFontScale) != 0) {
      return false;
    }
    if (Float.compare(timeLabelXFrac, other.timeLabelXFrac) != 0) {
      return false;
    }
    if (Float.compare(timeLabelFontScale, other.timeLabelFontScale) != 0) {
      return false;
    }
    if (Float.compare(topSafeFrac, other.topSafeFrac) != 0) {
      return false;
    }
    if (Float.compare(bottomSafeFrac, other.bottomSafeFrac) != 0) {
      return false;
    }
    return Float.compare(timezoneYFrac, other.timezoneYFrac) == 0;
  }

  @Override
  public final int hashCode() {
    // Folds each field's hash into result times 31, giving h1·31⁸ + h2·31⁷ + … + h9, with int
    // overflow wrapping. Any field added to equals must be added here too.
    int result = Float.hashCode(headlineYFrac) * 31;
    result = (result + Float.hashCode(headlineFontScale)) * 31;
    result = (result + Float.hashCode(attributionYFrac)) * 31;
    result = (result + Float.hashCode(attributionFontScale)) * 31;
    result = (result + Float.hashCode(timeLabelXFrac)) * 31;
    result = (result + Float.hashCode(timeLabelFontScale)) * 31;
    result = (result + Float.hashCode(topSafeFrac)) * 31;
    result = (result + Float.hashCode(bottomSafeFrac)) * 31;
    return Float.hashCode(timezoneYFrac) + result;
  }

  @Override
  public final String toString() {
    return "AuraLayoutSpec(headlineYFrac=" + headlineYFrac + ", headlineFontScale=" + headlineFontScale
      + ", attributionYFrac=" + attributionYFrac + ", attributionFontScale=" + attributionFontScale
      + ", timeLabelXFrac=" + timeLabelXFrac + ", timeLabelFontScale=" + timeLabelFontScale
      + ", topSafeFrac=" + topSafeFrac + ", bottomSafeFrac=" + bottomSafeFrac
      + ", timezoneYFrac=" + timezoneYFrac + ")";
  }
}
