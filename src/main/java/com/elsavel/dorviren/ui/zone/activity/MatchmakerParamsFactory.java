/*
 * Creates a new, empty MatchmakerListParams each time it is invoked. RedPussyActivity hands the
 * shared INSTANCE to a lazy holder, so the params object is built on first use.
 */
package com.elsavel.dorviren.ui.zone.activity;

import com.elsavel.dorviren.model.params.MatchmakerListParams;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class MatchmakerParamsFactory extends Lambda<MatchmakerListParams> implements Function0<MatchmakerListParams> {
  public static final MatchmakerParamsFactory INSTANCE = new MatchmakerParamsFactory();

  public MatchmakerParamsFactory() {
    super(0);
  }

  @Override
  public final MatchmakerListParams invoke() {
    return new MatchmakerListParams();
  }
}
