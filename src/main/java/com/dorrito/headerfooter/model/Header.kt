/*
 * Maps the header section of a JSON document through Gson's @SerializedName keys: logo variants,
 * main and meta navigation, shop imagery, a dark-site notice and a search box. Each nested class
 * maps one JSON object. Every field is nullable and starts null, so a key missing from the JSON
 * stays null. The navigation classes share BaseNavigation's link fields, and MainNavigation nests
 * SubNavi entries. Each class implements Serializable so the whole tree can go through Java
 * serialization.
 */
package com.dorrito.headerfooter.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class Header : Serializable {
    @SerializedName("centerLogoImage")
    @Expose
    var centerLogoImage: CenterLogoImage? = null
    @SerializedName("centerLogoAltColorImage")
    @Expose
    var centerLogoAltColorImage: CenterLogoAltColorImage? = null
    @SerializedName("centerLogoForProductSites")
    @Expose
    var centerLogoForProductSites: CenterLogoForProductSites? = null
    @SerializedName("centerLogoAppImage")
    @Expose
    var centerLogoAppImage: CenterLogoAppImage? = null
    /**
     * An absent key leaves the list null, while an explicit [] gives an empty list, so both cases
     * must be handled.
     */
    @SerializedName("mainNavigation")
    @Expose
    var mainNavigation: List<MainNavigation>? = null
    @SerializedName("metaNavigation")
    @Expose
    var metaNavigation: List<MetaNavigation>? = null
    @SerializedName("shopAssets")
    @Expose
    var shopAssets: ShopAssets? = null
    @SerializedName("darksite")
    @Expose
    var darksite: DarkSite? = null
    @SerializedName("searchBox")
    @Expose
    var searchBox: SearchBox? = null

    /**
     * Holds the link fields shared by every navigation entry. Gson also maps superclass fields, so
     * a subclass must not declare another field with one of these serialized names, or Gson
     * rejects the class for duplicate JSON fields.
     */
    open class BaseNavigation : Serializable {
        @SerializedName("title")
        @Expose
        var title: String? = null
        @SerializedName("url")
        @Expose
        var url: String? = null
        @SerializedName("appKey")
        @Expose
        var appKey: String? = null
        @SerializedName("urlTarget")
        @Expose
        var urlTarget: String? = null
        @SerializedName("extendedClass")
        @Expose
        var extendedClass: String? = null
        /**
         * This is a nullable Int, not a Boolean, so Gson expects a number here. A JSON true or
         * false fails parsing, and an absent key leaves null rather than 0.
         */
        @SerializedName("hideInApp")
        @Expose
        var hideInApp: Int? = null
    }

   /**
    * Adds an icon reference and its alternative text to the inherited link fields.
    */
   class MetaNavigation : BaseNavigation() {
        @SerializedName("icon")
        @Expose
        var icon: String? = null
        @SerializedName("altText")
        @Expose
        var altText: String? = null

    }



    /**
     * A top-level entry whose subnavi holds children. Those children carry only BaseNavigation
     * fields, with no funcKey or subnavi of their own, so the tree is at most two levels deep.
     */
    class MainNavigation :BaseNavigation() , Serializable {
        @SerializedName("funcKey")
        @Expose
        var funcKey: String? = null
        @SerializedName("subnavi")
        @Expose
        var subnavi: List<SubNavi>? = null

    }

    /**
     * Adds nothing to BaseNavigation but gives the subnavi list its own element type for Gson to
     * build.
     */
    class SubNavi : BaseNavigation(), Serializable


    /**
     * CenterLogoForProductSites repeats exactly these five keys, while the alt-colour and app
     * logos carry only a subset.
     */
    class CenterLogoImage : Serializable {
        @SerializedName("url")
        @Expose
        var url: String? = null
        @SerializedName("altText")
        @Expose
        var altText: String? = null
        @SerializedName("urlTarget")
        @Expose
        var urlTarget: String? = null
        @SerializedName("urlAlt")
        @Expose
        var urlAlt: String? = null
        @SerializedName("classModifier")
        @Expose
        var classModifier: String? = null

    }

    class CenterLogoAltColorImage : Serializable {
        @SerializedName("url")
        @Expose
        var url: String? = null
        @SerializedName("classModifier")
        @Expose
        var classModifier: String? = null

    }

    class CenterLogoForProductSites : Serializable {
        @SerializedName("url")
        @Expose
        var url: String? = null
        @SerializedName("altText")
        @Expose
        var altText: String? = null
        @SerializedName("urlTarget")
        @Expose
        var urlTarget: String? = null
        @SerializedName("urlAlt")
        @Expose
        var urlAlt: String? = null
        @SerializedName("classModifier")
        @Expose
        var classModifier: String? = null

    }

    class CenterLogoAppImage : Serializable {
        @SerializedName("url")
        @Expose
        var url: String? = null

    }

    /**
     * heroImage and productsImage are separate classes with the same three fields, each holding a
     * fallback string and a list of Image.
     */
    class ShopAssets : Serializable {
        @SerializedName("pageTitle")
        @Expose
        var pageTitle: String? = null
        @SerializedName("leadText")
        @Expose
        var leadText: String? = null
        @SerializedName("heroImage")
        @Expose
        var heroImage: HeroImage? = null
        @SerializedName("productsImage")
        @Expose
        var productsImage: ProductsImage? = null
    }

    class HeroImage : Serializable {
        @SerializedName("fallbackImage")
        @Expose
        var fallbackImage: String? = null
        @SerializedName("altText")
        @Expose
        var altText: String? = null
        @SerializedName("images")
        @Expose
        var images: List<Image>? = null
    }

    /**
     * Pairs a normal and a retina image source with a mediaQuery string; all three are independent
     * and may each be null.
     */
    class Image : Serializable {
        @SerializedName("image")
        @Expose
        var image: String? = null
        @SerializedName("imageRetina")
        @Expose
        var imageRetina: String? = null
        @SerializedName("mediaQuery")
        @Expose
        var mediaQuery: String? = null
    }

    class ProductsImage : Serializable {
        @SerializedName("fallbackImage")
        @Expose
        var fallbackImage: String? = null
        @SerializedName("altText")
        @Expose
        var altText: String? = null
        @SerializedName("images")
        @Expose
        var images: List<Image>? = null
    }

    class DarkSite : Serializable {
        @SerializedName("title")
        @Expose
        var title: String? = null
        @SerializedName("text")
        @Expose
        var text: String? = null
        @SerializedName("buttonText")
        @Expose
        var buttonText: String? = null
        /**
         * An absent key gives null, which is neither true nor false, so a check such as isActive
         * == true treats it as inactive.
         */
        @SerializedName("isActive")
        @Expose
        var isActive: Boolean? = null

    }

    /**
     * Groups a Form with the action URIs, extra input params, a label, a Button and an icon
     * string.
     */
    class SearchBox : Serializable {

        @SerializedName("form")
        @Expose
        var form: Form? = null

        @SerializedName("inputParams")
        @Expose
        var inputParams: List<InputParam>? = null

        @SerializedName("labelText")
        @Expose
        var labelText: String? = null

        @SerializedName("button")
        @Expose
        var button: Button? = null

        @SerializedName("searchIcon")
        @Expose
        var searchIcon: String? = null

    }

    class Form : Serializable {
        @SerializedName("dataActionUri")
        @Expose
        var dataActionUri: String? = null
        @SerializedName("actionUri")
        @Expose
        var actionUri: String? = null
    }

    /**
     * Besides name and type, this holds the input's placeholder and a suggestion URL.
     */
    class Button : Serializable {
        @SerializedName("name")
        @Expose
        var name: String? = null
        @SerializedName("type")
        @Expose
        var type: String? = null
        @SerializedName("placeholder")
        @Expose
        var placeholder: String? = null
        @SerializedName("dataSuggestUrl")
        @Expose
        var dataSuggestUrl: String? = null
    }


}
