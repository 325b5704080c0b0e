/*
 * Records one transaction as four Strings, a device ID, a transaction number, a status and a
 * timestamp, each stored and returned unchanged.
 */
package com.dordalix.farmer23_24.dordetor.appPojoClasses;

public class TransactionTable {

    String DeviceID;
    String transactionNo;
    String TransactionStatus;
    /**
     * The timestamp is kept as text, so its format is whatever the caller supplies, and no parsing
     * or ordering happens here.
     */
    String transactiontimestamp;

    public String getDeviceID() {
        return DeviceID;
    }

    public String getTransactionNo() {
        return transactionNo;
    }

    public String getTransactionStatus() {
        return TransactionStatus;
    }

    public String getTransactiontimestamp() {
        return transactiontimestamp;
    }

    public void setDeviceID(String deviceID) {
        DeviceID = deviceID;
    }

    public void setTransactionNo(String transactionNo) {
        this.transactionNo = transactionNo;
    }

    public void setTransactionStatus(String transactionStatus) {
        TransactionStatus = transactionStatus;
    }

    public void setTransactiontimestamp(String transactiontimestamp) {
        this.transactiontimestamp = transactiontimestamp;
    }
}
