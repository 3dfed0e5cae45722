// Stand-in for the ad service, not the real SDK: just enough for the app's code to run under
// Robolectric. No ad is ever fetched or shown.
package com.google.android.gms.ads;

/** Settings applied to later ad requests. Only the child-directed tag is kept. */
public final class RequestConfiguration {
  public static final int TAG_FOR_CHILD_DIRECTED_TREATMENT_UNSPECIFIED = -1;
  public static final int TAG_FOR_CHILD_DIRECTED_TREATMENT_TRUE = 1;

  private final int tagForChildDirectedTreatment;

  private RequestConfiguration(int tagForChildDirectedTreatment) {
    this.tagForChildDirectedTreatment = tagForChildDirectedTreatment;
  }

  public int getTagForChildDirectedTreatment() {
    return tagForChildDirectedTreatment;
  }

  /** Returns a builder that starts from this configuration's values. */
  public Builder toBuilder() {
    return new Builder().setTagForChildDirectedTreatment(tagForChildDirectedTreatment);
  }

  public static final class Builder {
    private int tagForChildDirectedTreatment = TAG_FOR_CHILD_DIRECTED_TREATMENT_UNSPECIFIED;

    public Builder() {
    }

    public Builder setTagForChildDirectedTreatment(int tag) {
      this.tagForChildDirectedTreatment = tag;
      return this;
    }

    public RequestConfiguration build() {
      return new RequestConfiguration(tagForChildDirectedTreatment);
    }
  }
}
