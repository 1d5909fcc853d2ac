/*
 * Unchecked exception whose message is msg formatted with the ParseObject's object id, or "NULL"
 * when the object is absent.
 */
package com.caltenor.personalbest.injection;

import com.parse.ParseObject;

public class RichmondDataError extends RuntimeException {

    public RichmondDataError(String msg, ParseObject parseObject) {
        super(String.format(msg, parseObject == null ? "NULL" : parseObject.getObjectId()));
    }

}
