/*
 * Interface for one item to scan, covering its identity, hashes, certificates, permissions and
 * size, plus verdict-related flags and a content type that can be changed.
 */
package com.telteno.ufo.scanner;

import java.net.URL;
import java.util.Set;

public interface IScannableContent {
    /**
     * Kind of content, read through getType and changed through setType.
     */
    public enum ContentType
    {
        UNKNOWN,
        APK,
        EICAR,
        ONLINE_PRECOGNIZED,
        URL
    }

    public String getPackageName();
    public String getApplicationName();
    public String getFileSha1();
    public String getFileSha256();
    public Set<String> getOtherSha1s();
    public Set<String> getOtherSha256s();
    public String getInstaller();
    public Set<ApkFile.CertificateData> getCertificates();
    public long getFileSize();
    /**
     * Tests the given SHA-1 against the file's own hash.
     */
    public boolean isFileSha1(String sha1);
    public boolean isCertSha1(String sha1);
    public boolean isPossibleTampered();
    public boolean useMind();
    public void setUseMind();
    public String getCategories();
    public void setCategories(String categories);
    public boolean getActionScan();
    public boolean getActionLorsp();
    public Set<String> getPermissions();
    public URL getURL();
    public ContentType getType();
    public void setType(ContentType contentType);
    public String getRuleFileType();
    public ScannableFile getScannableFile();
}
