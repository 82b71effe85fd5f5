/*
 * APIErrorData whose payload type is a map from nullable strings to nullable strings.
 */
package com.veldazo.errorhandler

class  WebAPIErrorDataMap : APIErrorData<HashMap<String?, String?>>()
