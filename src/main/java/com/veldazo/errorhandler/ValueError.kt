/*
 * Pairs a title resource ID with a message resource ID; toString prints them as [title:message].
 */
package com.veldazo.errorhandler

class ValueError(val titleId: Int, val messageId: Int) {
    override fun toString(): String {
        return "[$titleId:$messageId]"
    }
}
