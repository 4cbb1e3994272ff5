package app.core;

final class ChildUserSetter extends fpk implements fns {
    final AdPolicy adPolicy;

    @Override
    public Object invoke(Object obj) {
        accept((UserProfile) obj);
        return fjr.writeToParcel;
    }

    public final void accept(UserProfile userProfile) {
        fpb.RemoteActionCompatParcelizer((Object) userProfile, "");
        AdPolicy.getChildUser(this.adPolicy).set(userProfile.getUserType() == UserType.CHILD_USER);
        AdPolicy.refresh(this.adPolicy);
    }

    ChildUserSetter(AdPolicy adPolicy) {
        super(1);
        this.adPolicy = adPolicy;
    }
}
