/*
 * Tracks the product's service state and expiration status and tells registered listeners when
 * either changes. State is derived from an InfoStore and a TimeProvider: computeState marks a paid
 * or trial state as expired past the expiry date, and computeExpirationInfo classifies the time
 * left. updateState compares both results with the cached currentState and expirationInfo and
 * notifies only on a difference. scheduleUpdate queues message 101 on a main-looper handler, so
 * updates run later on the main thread through handleMessage. clear resets the cache so the next
 * update notifies again.
 */
package app.core;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.telteno.ucf.pedestal.interfaces.provisioning.ServiceState;

import java.util.Date;
import java.util.LinkedList;

public final class SubscriptionManager implements Handler.Callback
{
   public interface SubscriptionListener
   {
      void onStateChanged(ServiceState state, ExpirationInfo expirationInfo);
   }

   private static SubscriptionManager instance = null;

   private LinkedList<SubscriptionListener> listeners;
   private ExpirationInfo expirationInfo;
   private ServiceState currentState = ServiceState.Undefined;
   private InfoStore infoStore = null;
   private final Handler handler;
   private final TimeProvider timeProvider;

   public SubscriptionManager(TimeProvider timeProvider, InfoStore aInfoStore)
   {
      // Constructing while an instance is registered fails the precondition. The constructor does
      // not register itself; the caller must pass the new object to setInstance.
      Precondition.check(instance == null, "SubscriptionManager is not null");

      this.timeProvider = timeProvider;
      this.expirationInfo = new ExpirationInfo();
      this.infoStore = aInfoStore;
      this.listeners = new LinkedList<SubscriptionListener>();
      // Binding to the main looper with this object as the callback makes every scheduled update
      // run on the main thread.
      this.handler = new Handler(Looper.getMainLooper(), this);

      // No listener can be registered yet, so this first update only fills the cache and notifies
      // nobody.
      if (hasServiceState())
         updateState();
   }

   public static SubscriptionManager getInstance()
   {
      Precondition.check(instance != null, "SubscriptionManager instance is null");

      return instance;
   }

   public static void setInstance(SubscriptionManager instance)
   {
      SubscriptionManager.instance = instance;
   }

   public boolean hasServiceState()
   {
      return this.infoStore.getServiceState() != ServiceState.Undefined;
   }

   /**
    * Uses the stored state, but turns any state other than Undefined or Free into Expired once the
    * current time is strictly after the expiry date. For example, Trial with yesterday's expiry
    * becomes Expired. getExpiryDate must not return null, since its time is read here.
    */
   public ServiceState computeState()
   {
      InfoStore infoStore = this.infoStore;

      Date applicationExpirationTime = infoStore.getExpiryDate();

      ServiceState state = infoStore.getServiceState();

      Date currentTime = this.timeProvider.getDate();
      long currentTimestamp = currentTime.getTime();

      boolean isAppExpired = currentTimestamp > applicationExpirationTime.getTime();
      if (state != ServiceState.Undefined && state != ServiceState.Free && isAppExpired)
         state = ServiceState.Expired;

      return state;
   }

   /**
    * Works from the stored state rather than computeState. getInfoIntValue1 and getInfoIntValue2
    * are day thresholds for "expires soon" and "expires very soon".
    */
   public ExpirationInfo computeExpirationInfo()
   {
      InfoStore infoStore = this.infoStore;

      ServiceState computedState = infoStore.getServiceState();
      Date applicationExpirationTime = infoStore.getExpiryDate();
      int expiringSoonTime = infoStore.getInfoIntValue1();
      int expiringVerySoonTime = infoStore.getInfoIntValue2();

      ExpirationInfo expirationInfo = new ExpirationInfo(ExpirationInfo.Status.Undefined, applicationExpirationTime);

      if (computedState == ServiceState.Undefined)
      {
         expirationInfo.setStatus(ExpirationInfo.Status.NotActivated);
         return expirationInfo;
      }

      if (computedState == ServiceState.Free)
      {
         expirationInfo.setStatus(ExpirationInfo.Status.Free);
         return expirationInfo;
      }

      Date timeServiceTime = this.timeProvider.getDate();
      Date modifiedTime = timeServiceTime;
      boolean isAppExpired = modifiedTime.after(expirationInfo.getExpirationDate());
      // Subscribed stays in this branch even past the expiry date, while other states need both a
      // non-Expired state and a date not yet passed. With thresholds 7 and 3, a span of 2 days
      // gives ExpiresVerySoon, 5 days gives ExpiresSoon, and 20 days gives Trial for a trial or
      // Valid otherwise. An Expired state or a passed date gives Expired.
      if (computedState == ServiceState.Subscribed || (computedState != ServiceState.Expired && !isAppExpired))
      {
         expirationInfo.setStatus(ExpirationInfo.Status.Valid);
         TimeSpan span = TimeUtils.diff(expirationInfo.getExpirationDate(), timeServiceTime);

         // 86400000 ms is one day
         if (span.asLong(86400000) <= expiringVerySoonTime)
            expirationInfo.setStatus(ExpirationInfo.Status.ExpiresVerySoon);
         else if (span.asLong(86400000) <= expiringSoonTime)
            expirationInfo.setStatus(ExpirationInfo.Status.ExpiresSoon);
         else if (computedState == ServiceState.Trial)
            expirationInfo.setStatus(ExpirationInfo.Status.Trial);
      }
      else if (isAppExpired || computedState == ServiceState.Expired)
         expirationInfo.setStatus(ExpirationInfo.Status.Expired);

      return expirationInfo;
   }

   /**
    * Forgets the state last sent to the listeners (UpdateManager, when the account's info was replaced): the next
    * update compares against the initial state again, so the listeners hear the new one.
    */
   public void clear()
   {
      synchronized (this)
      {
         this.currentState = ServiceState.Undefined;
         this.expirationInfo = new ExpirationInfo();
      }
   }

   /**
    * Posts rather than calls, so several scheduleUpdate calls each cause a later updateState on
    * the main thread.
    */
   public void scheduleUpdate()
   {
      Message message = this.handler.obtainMessage(101);
      handler.sendMessage(message);
   }

   /**
    * Returns true only when the listener was added; null and already-registered listeners give
    * false.
    */
   public boolean addListener(SubscriptionListener listener)
   {
      synchronized (this)
      {
         boolean result = false;
         if (listener != null && this.listeners != null && !this.listeners.contains(listener))
         {
            result = this.listeners.add(listener);
         }

         return result;
      }
   }

   /**
    * Notifies when the state changes, when the status changes, or when the status stays
    * ExpiresSoon or ExpiresVerySoon but the day count moved. For example, ExpiresSoon at 5 days,
    * then ExpiresSoon at 4 days, still notifies so a countdown refreshes.
    */
   private void updateState()
   {
      ServiceState state = computeState();
      ExpirationInfo expirationInfo = computeExpirationInfo();

      boolean isStateEqual = state == this.currentState;
      boolean isExpirationInfoEqual = expirationInfo.getStatus() == this.expirationInfo.getStatus();

      if (!isStateEqual)
      {
         this.currentState = state;
      }

      boolean needNotify = !isStateEqual;

      if (!isExpirationInfoEqual)
      {
         // Mutates the cached object instead of replacing it, so listeners that kept the reference
         // see later changes too.
         this.expirationInfo.setStatus(expirationInfo.getStatus());
         this.expirationInfo.setDate(expirationInfo.getExpirationDate());
         needNotify = true;
      }
      else if (expirationInfo.getStatus() == ExpirationInfo.Status.ExpiresSoon || expirationInfo.getStatus() == ExpirationInfo.Status.ExpiresVerySoon)
      {
         boolean isRefreshRequired = expirationInfo.daysUntilExpiration() != this.expirationInfo.daysUntilExpiration();
         if (isRefreshRequired)
         {
            this.expirationInfo.setDate(expirationInfo.getExpirationDate());
            needNotify = true;
         }
      }

      if (needNotify)
      {
         // Sends the cached state and the cached ExpirationInfo object itself, not the freshly
         // computed copies.
         notifyListeners(this.currentState, this.expirationInfo);
      }
   }

   /**
    * Listener callbacks run while this object's lock is held, in the order the listeners were
    * added.
    */
   private void notifyListeners(ServiceState state, ExpirationInfo expirationInfo)
   {
      synchronized (this)
      {
         if (this.listeners != null)
         {
            for (SubscriptionListener listener : this.listeners)
            {
               if (listener != null)
                  listener.onStateChanged(state, expirationInfo);
            }
         }
      }
   }

   @Override
   public boolean handleMessage(Message message)
   {
      // 101 is the only code handled. Any other code is logged and returns false, leaving it to
      // the Handler's own handleMessage.
      if (message.what == 101)
      {
         updateState();
         return true;
      }
      DiagnosticLogger.warn("Subscription Manager", "Unhandled message: " + message.what);
      return false;
   }
}
