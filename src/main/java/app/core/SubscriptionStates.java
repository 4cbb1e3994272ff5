/*
 * Maps a RestrictionStatus to an active flag and to a string key that exists only for the two
 * restricted states, Expired and Suspended.
 */
package app.core;

public final class SubscriptionStates {
    public static final boolean isActive(RestrictionStatus restrictionStatus) {
        // Null and every value other than Expired and Suspended count as active.
        return (restrictionStatus == RestrictionStatus.Expired || restrictionStatus == RestrictionStatus.Suspended) ? false : true;
    }

    public static final String stateKey(RestrictionStatus restrictionStatus) {
        // This null check comes first because switching on a null enum throws
        // NullPointerException.
        if (restrictionStatus == null) {
            return null;
        }
        switch (restrictionStatus) {
            case Expired:
                return "subscription_expired";
            case Suspended:
                return "subscription_suspended";
            default:
                return null;
        }
    }
}
