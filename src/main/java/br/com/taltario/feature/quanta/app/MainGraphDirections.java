/*
 * Creates navigation requests for the main graph's global actions, with one static factory per
 * destination. Each factory wraps a single action id in an ActionOnlyNavDirections, which carries
 * no arguments, so the result can go straight to a NavController's navigate call.
 */
package br.com.taltario.feature.quanta.app;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public class MainGraphDirections {
  /**
   * Private, so the class is only a holder of static factories and is never instantiated.
   */
  private MainGraphDirections() {
  }

  @NonNull
  public static NavDirections actionGlobalDashboardFragment() {
    return new ActionOnlyNavDirections(R.id.action_global_dashboardFragment);
  }

  @NonNull
  public static NavDirections actionGlobalContributionsFragment() {
    return new ActionOnlyNavDirections(R.id.action_global_contributionsFragment);
  }

  @NonNull
  public static NavDirections actionGlobalServicesFragment() {
    return new ActionOnlyNavDirections(R.id.action_global_servicesFragment);
  }

  @NonNull
  public static NavDirections actionGlobalInvestmentsFragment() {
    return new ActionOnlyNavDirections(R.id.action_global_investmentsFragment);
  }

  @NonNull
  public static NavDirections actionGlobalLearnFragment() {
    return new ActionOnlyNavDirections(R.id.action_global_learnFragment);
  }
}
