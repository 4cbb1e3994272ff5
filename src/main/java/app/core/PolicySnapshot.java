package app.core;

import java.util.ArrayList;

import org.json.JSONArray;

public class PolicySnapshot {

    private final String tenantName = "";
    private ArrayList<AppInfo> installedApps;
    private ArrayList<String>  uninstalledApps;
    private ArrayList<String>  autoBlockedApps;

    PolicySnapshot() {
        this.initialize(null,null,null,null);
    }

    public PolicySnapshot(ArrayList<AppInfo> installed,
                          ArrayList<String> uninstalled,
                          ArrayList<String> autoBlocked){
        this.initialize(installed,uninstalled,autoBlocked,null);
    }

    private ArrayList<AppInfo> getInstalledApps(){
        return this.installedApps;
    }

    private ArrayList<String> getUninstalledApps(){
        return this.uninstalledApps;
    }

    private ArrayList<String> getAutoBlockedApps(){
        return this.autoBlockedApps;
    }

    public String toJson(String tenant){

        InfoMap iMap = new InfoMap();
        for (AppInfo info: this.installedApps) {
            DiagnosticLogger.debug("", info.toInfoMap().toString(), true);
            iMap.put(info.getPackageHash(), info.toInfoMap());
        }

        JSONArray uArray = new JSONArray();
        for (String app : this.uninstalledApps ) {
            uArray.put(app);
        }

        JSONArray bArray = new JSONArray();
        for (String app: this.autoBlockedApps) {
            bArray.put(app);
        }

        InfoMap infoMap = new InfoMap();
        infoMap.put("installed_apps", iMap);
        infoMap.put("uninstalled_apps", uArray);
        infoMap.put("auto_blocked_apps", bArray);
        infoMap.put("tenant_name",tenant);

        DiagnosticLogger.debug("", ""+ infoMap.toString(),true);
        return infoMap.toString();
    }

    // Internal Methods
    private void initialize(ArrayList<AppInfo> installed,
                            ArrayList<String> uninstalled,
                            ArrayList<String> autoBlocked,
                            PolicySnapshot source){
        this.installedApps = (source != null ?(new ArrayList<AppInfo>(source.getInstalledApps())) : (new ArrayList<>()));
        this.uninstalledApps = (source != null ?(new ArrayList<String>( source.getUninstalledApps() )) : (new ArrayList<String>()));
        this.autoBlockedApps = (source != null ?(new ArrayList<String>( source.getAutoBlockedApps() )): (new ArrayList<String>()));


        if (installed != null) { this.installedApps.addAll(installed);}
        if (uninstalled != null) { this.uninstalledApps.addAll(uninstalled);}
        if (autoBlocked != null) { this.autoBlockedApps.addAll(autoBlocked);}
    }
}
