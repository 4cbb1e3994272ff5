/*
 * Scannable file whose type is always FileType.EICAR.
 */
package com.telteno.ufo.scanner;

import java.io.File;

public class EicarFile extends ScannableFile {

    /**
     * Construct a new ScannableFile.
     */
    protected EicarFile(File file) {
        super(file);
    }


    @Override
    public FileType getType() {
        return FileType.EICAR;
    }
}
