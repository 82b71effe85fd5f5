/*
 * APIErrorData whose payload type is a list of nullable strings.
 */
package com.veldazo.errorhandler

class  WebAPIErrorData : APIErrorData<ArrayList<String?>> {
    constructor() : super() {}
    constructor(statusCode: Int) : super(statusCode) {}
}
