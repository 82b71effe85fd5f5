/*
 * Key made of a class, an HTTP code and an error code. Two keys are equal only when all three
 * match, and toString joins the three with colons.
 */
package com.veldazo.errorhandler

class KeyError(private val aclass: Class<*>, private val httpCode: Int, private val errorCode: Int) {
    override fun equals(other: Any?): Boolean {
        if (other == null) return false
        if (javaClass != other.javaClass) return false
        val e = other as KeyError?
        return e!!.aclass == aclass && e.httpCode == httpCode && e.errorCode == errorCode
    }

    override fun hashCode(): Int {
        // Hashes the concatenated text; for example, String::class.java, 404 and 1 give the hash
        // of "class java.lang.String4041".
        return (("" + aclass) + httpCode + errorCode).hashCode()
    }

    override fun toString(): String {
        return "$aclass:$httpCode:$errorCode"
    }
}
