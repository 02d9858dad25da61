// Stand-in for the host framework's names of the steps that an error report comes from.
package com.quicksdk.ex;

public enum ExNode {
    INIT, LOGIN, LOGOUT, EXIT
}
