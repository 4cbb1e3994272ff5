/*
 * Builds lookup tables that map enum ordinals to small case numbers for
 * DecisionEngine.Verdict.CleanMethod and ScanManagerImpl.ScanResultInternal, filled once when the
 * class initializes. Each table is indexed by ordinal(), so a switch can branch on the stored
 * number rather than on the constant itself, and slots left unset stay 0.
 */
package com.telteno.ufo.scanner;

import com.telteno.ufo.ScanManagerImpl;

class Scanner$2
{
    /**
     * The table is sized by values().length, so every ordinal has a slot; NORMAL, _101 and MIND
     * map to 1, 2 and 3.
     */
    static final int[] $SwitchMap$com$telteno$ufo$scanner$DecisionEngine$Verdict$CleanMethod = new int[DecisionEngine.Verdict.CleanMethod.values().length];
    static final int[] $SwitchMap$com$telteno$ufo$ScanManagerImpl$ScanResultInternal;

    static
    {
        try
        {
            // Each assignment has its own try, so a constant missing at run time raises
            // NoSuchFieldError and leaves only that slot at 0 while the other entries are still
            // filled.
            $SwitchMap$com$telteno$ufo$scanner$DecisionEngine$Verdict$CleanMethod[DecisionEngine.Verdict.CleanMethod.NORMAL.ordinal()] = 1;
        }
        catch (NoSuchFieldError e)
        {
        }
        try
        {
            $SwitchMap$com$telteno$ufo$scanner$DecisionEngine$Verdict$CleanMethod[DecisionEngine.Verdict.CleanMethod._101.ordinal()] = 2;
        }
        catch (NoSuchFieldError e)
        {
        }
        try
        {
            $SwitchMap$com$telteno$ufo$scanner$DecisionEngine$Verdict$CleanMethod[DecisionEngine.Verdict.CleanMethod.MIND.ordinal()] = 3;
        }
        catch (NoSuchFieldError e)
        {
        }
        // This table is assigned here rather than at its declaration; ERROR through INFECTED_PUA
        // get 1 to 9 in the listed order regardless of their ordinals, e.g. CLEAN maps to 6.
        $SwitchMap$com$telteno$ufo$ScanManagerImpl$ScanResultInternal = new int[ScanManagerImpl.ScanResultInternal.values().length];
        try
        {
            $SwitchMap$com$telteno$ufo$ScanManagerImpl$ScanResultInternal[ScanManagerImpl.ScanResultInternal.ERROR.ordinal()] = 1;
        }
        catch (NoSuchFieldError e)
        {
        }
        try
        {
            $SwitchMap$com$telteno$ufo$ScanManagerImpl$ScanResultInternal[ScanManagerImpl.ScanResultInternal.EXPIRED.ordinal()] = 2;
        }
        catch (NoSuchFieldError e)
        {
        }
        try
        {
            $SwitchMap$com$telteno$ufo$ScanManagerImpl$ScanResultInternal[ScanManagerImpl.ScanResultInternal.AUTHENTICATION_ERROR.ordinal()] = 3;
        }
        catch (NoSuchFieldError e)
        {
        }
        try
        {
            $SwitchMap$com$telteno$ufo$ScanManagerImpl$ScanResultInternal[ScanManagerImpl.ScanResultInternal.ERROR_NO_NETWORK.ordinal()] = 4;
        }
        catch (NoSuchFieldError e)
        {
        }
        try
        {
            $SwitchMap$com$telteno$ufo$ScanManagerImpl$ScanResultInternal[ScanManagerImpl.ScanResultInternal.UNKNOWN.ordinal()] = 5;
        }
        catch (NoSuchFieldError e)
        {
        }
        try
        {
            $SwitchMap$com$telteno$ufo$ScanManagerImpl$ScanResultInternal[ScanManagerImpl.ScanResultInternal.CLEAN.ordinal()] = 6;
        }
        catch (NoSuchFieldError e)
        {
        }
        try
        {
            $SwitchMap$com$telteno$ufo$ScanManagerImpl$ScanResultInternal[ScanManagerImpl.ScanResultInternal.UNKNOWN_PARTIAL.ordinal()] = 7;
        }
        catch (NoSuchFieldError e)
        {
        }
        try
        {
            $SwitchMap$com$telteno$ufo$ScanManagerImpl$ScanResultInternal[ScanManagerImpl.ScanResultInternal.INFECTED.ordinal()] = 8;
        }
        catch (NoSuchFieldError e)
        {
        }
        try
        {
            $SwitchMap$com$telteno$ufo$ScanManagerImpl$ScanResultInternal[ScanManagerImpl.ScanResultInternal.INFECTED_PUA.ordinal()] = 9;
        }
        catch (NoSuchFieldError e)
        {
        }
    }
}
