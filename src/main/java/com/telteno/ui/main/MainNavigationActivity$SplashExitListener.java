/*
 * An Animator listener that removes the system splash screen view when its exit animation ends.
 * Cancel, repeat and start are ignored, so a cancelled animation leaves the view in place.
 */
package com.telteno.ui.main;

import android.animation.Animator;
import android.window.SplashScreenView;

public final class MainNavigationActivity$SplashExitListener implements Animator.AnimatorListener {
   final SplashScreenView splashView;

   public MainNavigationActivity$SplashExitListener(SplashScreenView splashView) {
      this.splashView = splashView;
   }

   @Override
   public void onAnimationEnd(Animator animation) {
      this.splashView.remove();
   }

   @Override
   public void onAnimationCancel(Animator animation) {
   }

   @Override
   public void onAnimationRepeat(Animator animation) {
   }

   @Override
   public void onAnimationStart(Animator animation) {
   }
}
