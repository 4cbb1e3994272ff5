/*
 * Checked exception that carries a message plus an integer error code, set once in the constructor
 * and read through getCode.
 */
package com.telteno.ucf.interfaces.provisioning;

public final class ProvisioningException extends Exception  {

    private int code;

    public final int getCode() {
        return code;
    }

    public ProvisioningException(String message, int errorCode) {
        super(message);
        code = errorCode;
    }


}
