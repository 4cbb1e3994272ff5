/*
 * Wraps a URL as scannable content so it can go through the same scanning interface as files and
 * packages. The constructor stores the URL and marks the type as URL; setType can replace that
 * later. The hash and size getters forward to the held ScannableFile when one is present.
 * Categories, type and the mind flag are the only state that can change after construction; every
 * other query returns a constant.
 */
package com.telteno.ufo.scanner;

import java.net.URL;
import java.util.Set;

/**
 * Content identified by a URL. Package, certificate, permission and installer queries all return
 * null or false; while no file is held, its hashes are null and its size 0.
 */
public class ScannableContent implements IScannableContent
{
    private IScannableContent.ContentType mContentType;
    private ScannableFile mScannableFile = null;
    private URL mURL;
    private String mCategories;
    /**
     * Starts true, and setUseMind only sets it to true again.
     */
    private boolean mUseMind = true;

    public ScannableContent(final URL url)
    {
        mURL = url;
        // The default type; setType replaces it with whatever is passed, including null.
        mContentType = IScannableContent.ContentType.URL;
    }

    @Override
    public boolean getActionLorsp()
    {
        // Fixed at false for URL content, as is getActionScan.
        return false;
    }

    @Override
    public boolean getActionScan()
    {
        return false;
    }

    @Override
    public String getApplicationName()
    {
        return null;
    }

    @Override
    public Set<ApkFile.CertificateData> getCertificates()
    {
        return null;
    }

    @Override
    public String getCategories()
    {
        return mCategories;
    }

    @Override
    public String getFileSha1()
    {
        // A null file gives a null hash here and a size of 0 below, so callers must handle the
        // missing-file case.
        return mScannableFile == null ? null : mScannableFile.getFileSha1();
    }

    @Override
    public String getFileSha256()
    {
        return mScannableFile == null ? null : mScannableFile.getFileSha256();
    }

    @Override
    public long getFileSize()
    {
        return mScannableFile == null ? 0 : mScannableFile.getFileSize();
    }

    @Override
    public String getInstaller()
    {
        return null;
    }

    @Override
    public Set<String> getOtherSha1s()
    {
        return null;
    }

    @Override
    public Set<String> getOtherSha256s()
    {
        return null;
    }

    @Override
    public String getPackageName()
    {
        return null;
    }

    @Override
    public Set<String> getPermissions()
    {
        return null;
    }

    @Override
    public ScannableFile getScannableFile()
    {
        return mScannableFile;
    }

    @Override
    public String getRuleFileType()
    {
        return null;
    }

    @Override
    public ContentType getType()
    {
        return mContentType;
    }

    @Override
    public URL getURL()
    {
        return mURL;
    }

    @Override
    public boolean isCertSha1(final String fileSha1)
    {
        return false;
    }

    @Override
    public boolean isFileSha1(final String fileSha1)
    {
        return false;
    }

    @Override
    public boolean isPossibleTampered()
    {
        return false;
    }

    @Override
    public void setCategories(final String categories)
    {
        // A null argument is stored as an empty string, so getCategories is non-null after any
        // call to this setter. Before the first call it still returns null.
        if (categories == null)
        {
            mCategories = "";
        }
        else
        {
            mCategories = categories;
        }
    }

    @Override
    public void setType(final IScannableContent.ContentType mime)
    {
        mContentType = mime;
    }

    @Override
    public void setUseMind()
    {
        mUseMind  = true;
    }

    @Override
    public boolean useMind()
    {
        return mUseMind;
    }
}
