/*
 * Models a user link as Gson reads it: an ACL with a hash and field metadata for last login and
 * password change, each holding create and write strings. Every property is nullable and starts as
 * null, so missing JSON keys stay null, and all classes are Serializable.
 */
package com.dorrito.user.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class UserLink : Serializable {

    @SerializedName("_acl")
    @Expose
    var acl: Acl? = null

    @SerializedName("full_name")
    @Expose
    var fullName: String? = null

    @SerializedName("id")
    @Expose
    var id: String? = null

    class Acl : Serializable {

        @SerializedName("fields")
        @Expose
        var fields: Fields? = null

        @SerializedName("_hash")
        @Expose
        var hash: String? = null
    }

    class Fields : Serializable {

        @SerializedName("last_login")
        @Expose
        var lastLogin: LastLogin? = null

        @SerializedName("pwd_last_changed")
        @Expose
        var pwdLastChanged: PwdLastChanged? = null
    }

    class PwdLastChanged : Serializable {

        @SerializedName("create")
        @Expose
        var create: String? = null

        @SerializedName("write")
        @Expose
        var write: String? = null
    }

    /**
     * Same create and write shape as PwdLastChanged, kept as its own type.
     */
    class LastLogin : Serializable {

        @SerializedName("create")
        @Expose
        var create: String? = null

        @SerializedName("write")
        @Expose
        var write: String? = null
    }
}
