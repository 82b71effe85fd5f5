/*
 * Models a paged response of orders as Gson-mapped Kotlin classes with no behaviour. The outer
 * Orders object holds paging counters and an OrdersList wrapper, whose orders list holds Order
 * records. Each Order branches into charges, customer, delivery, document header, items, payments
 * and audit metadata. Gson matches each @SerializedName key to a mutable property and keeps the
 * declared initial value when a key is absent. Meta and UserData are shared shapes reused at
 * several levels, so changing either one changes every place it appears.
 */
package com.dorrito.orders.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Each class here has only a no-argument constructor, so Gson can construct it and then set
 * fields, which keeps the initializers as defaults. Implementing Serializable lets a whole tree
 * pass through Java serialization only if every type it references is serializable too; the nested
 * classes are static, so none holds a reference to an outer instance.
 */
class Orders : Serializable {
    /**
     * The paging counters are Int properties defaulting to 0, so an absent key cannot be told
     * apart from a real zero.
     */
    @Expose
    @SerializedName("size")
    var size = 0

    @Expose
    @SerializedName("totalElements")
    var totalElements = 0

    @Expose
    @SerializedName("totalPages")
    var totalPages = 0

    /**
     * Starts as an empty wrapper, so reading ordersList.orders on a default instance gives an
     * empty list rather than failing, as long as the JSON omits the key instead of sending null.
     */
    @Expose
    @SerializedName("ordersList")
    var ordersList = OrdersList()

    /**
     * Uses -1 as its default, unlike the other counters. For example,
     * {"size":20,"totalElements":45,"totalPages":3} leaves page at -1 while the other three take
     * the given values.
     */
    @Expose
    @SerializedName("page")
    var page = -1

    /**
     * The orders array sits one level below the paging object in the JSON, so this wrapper mirrors
     * that nesting instead of putting the list directly on Orders.
     */
    class OrdersList : Serializable {
        @Expose
        @SerializedName("orders")
        var orders: List<Order>? = listOf()
    }

    /**
     * Every property is nullable and defaults to null, so any part of an order may be missing
     * after parsing and each access needs a null check.
     */
    class Order : Serializable {
        @Expose
        @SerializedName("charges")
        var charges: Charges? = null

        @Expose
        @SerializedName("currency")
        var currency: String? = null

        @Expose
        @SerializedName("customer")
        var customer: Customer? = null

        @Expose
        @SerializedName("deliveryInfo")
        var deliveryInfo: DeliveryInfo? = null

        @Expose
        @SerializedName("description")
        var description: String? = null

        @Expose
        @SerializedName("documentHeader")
        var documentHeader: DocumentHeader? = null

        @Expose
        @SerializedName("meta")
        var meta: Meta? = null

        /**
         * Defaults to null rather than an empty list, unlike OrdersList.orders, so "no items key"
         * and "empty items" look different to callers.
         */
        @Expose
        @SerializedName("orderItems")
        var orderItems: List<OrderItem>? = null

        /**
         * Timestamps and dates across these models are kept as the raw JSON strings; nothing here
         * parses or checks their format.
         */
        @Expose
        @SerializedName("orderPlacedTime")
        var orderPlacedTime: String? = null

        @Expose
        @SerializedName("orderStatus")
        var orderStatus: OrderStatus? = null

        @Expose
        @SerializedName("orderType")
        var orderType: String? = null

        @Expose
        @SerializedName("paymentInfos")
        var paymentInfos: List<PaymentInfo>? = null
    }

    /**
     * An audit block that is reused by Order, DeliveryInfo, PaymentInfo and OrderItem, each
     * holding its own independent instance.
     */
    class Meta : Serializable {
        @Expose
        @SerializedName("createdBy")
        var createdBy: String? = null

        @Expose
        @SerializedName("createdDate")
        var createdDate: String? = null

        /**
         * internalId and version are non-null Int with default 0, so a missing key reads as 0.
         */
        @Expose
        @SerializedName("internalId")
        var internalId = 0

        @Expose
        @SerializedName("updatedBy")
        var updatedBy: String? = null

        @Expose
        @SerializedName("updatedDate")
        var updatedDate: String? = null

        @Expose
        @SerializedName("version")
        var version = 0
    }

    /**
     * Its currency and description are mapped separately from the ones on Order; nothing keeps the
     * two in step.
     */
    class DocumentHeader : Serializable {
        @Expose
        @SerializedName("channelId")
        var channelId: String? = null

        @Expose
        @SerializedName("countryId")
        var countryId: String? = null

        @Expose
        @SerializedName("currency")
        var currency: String? = null

        @Expose
        @SerializedName("description")
        var description: String? = null

        @Expose
        @SerializedName("externalId")
        var externalId: String? = null

        @Expose
        @SerializedName("id")
        var id: String? = null

        @Expose
        @SerializedName("languageId")
        var languageId: String? = null

        @Expose
        @SerializedName("marketPlaceId")
        var marketPlaceId: String? = null

        @Expose
        @SerializedName("shopId")
        var shopId: String? = null

        @Expose
        @SerializedName("sourceSystem")
        var sourceSystem: String? = null

        @Expose
        @SerializedName("storeId")
        var storeId: String? = null

        @Expose
        @SerializedName("tenantId")
        var tenantId: String? = null

        /**
         * UserData appears on most nested types, and each occurrence is its own list of name/value
         * fields.
         */
        @Expose
        @SerializedName("userData")
        var userData: UserData? = null
    }

    /**
     * All identifiers are plain strings, and nothing links externalId to id.
     */
    class Customer : Serializable {
        @Expose
        @SerializedName("companyName")
        var companyName: String? = null

        @Expose
        @SerializedName("distinctShopSource")
        var distinctShopSource: String? = null

        @Expose
        @SerializedName("externalId")
        var externalId: String? = null

        @Expose
        @SerializedName("externalSource")
        var externalSource: String? = null

        @Expose
        @SerializedName("id")
        var id: String? = null

        @Expose
        @SerializedName("name")
        var name: String? = null

        @Expose
        @SerializedName("registrationType")
        var registrationType: String? = null

        @Expose
        @SerializedName("source")
        var source: String? = null

        @Expose
        @SerializedName("userData")
        var userData: UserData? = null
    }

    /**
     * Money values are nullable Double, so a missing amount is null rather than 0. Nothing here
     * computes grandTotal from the other totals.
     */
    class Charges : Serializable {
        @Expose
        @SerializedName("grandTotal")
        var grandTotal: Double? = null

        @Expose
        @SerializedName("totalAdjustment")
        var totalAdjustment: Double? = null

        @Expose
        @SerializedName("totalProductPrice")
        var totalProductPrice: Double? = null

        @Expose
        @SerializedName("totalSalesTax")
        var totalSalesTax: Double? = null

        @Expose
        @SerializedName("totalShippingCharge")
        var totalShippingCharge: Double? = null

        @Expose
        @SerializedName("totalShippingTax")
        var totalShippingTax: Double? = null

        @Expose
        @SerializedName("userData")
        var userData: UserData? = null
    }

    /**
     * The planned window and the requested date are separate string fields, and nothing here
     * checks that the from value precedes the to value.
     */
    class DeliveryInfo : Serializable {
        @Expose
        @SerializedName("carrier")
        var carrier: String? = null

        @Expose
        @SerializedName("comment")
        var comment: String? = null

        @Expose
        @SerializedName("deliveryMode")
        var deliveryMode: String? = null

        @Expose
        @SerializedName("meta")
        var meta: Meta? = null

        @Expose
        @SerializedName("pickupOutletId")
        var pickupOutletId: String? = null

        @Expose
        @SerializedName("pickupOutletName")
        var pickupOutletName: String? = null

        @Expose
        @SerializedName("plannedDeliveryDateFrom")
        var plannedDeliveryDateFrom: String? = null

        @Expose
        @SerializedName("plannedDeliveryDateTo")
        var plannedDeliveryDateTo: String? = null

        @Expose
        @SerializedName("requestedDeliveryDate")
        var requestedDeliveryDate: String? = null

        @Expose
        @SerializedName("shippingType")
        var shippingType: String? = null

        @Expose
        @SerializedName("userData")
        var userData: UserData? = null
    }

    /**
     * An order holds a list of these, so one order can record several payments, each with its own
     * amount and status.
     */
    class PaymentInfo : Serializable {
        @Expose
        @SerializedName("amount")
        var amount: Double? = null

        /**
         * Non-null with default false, so a missing key cannot be told apart from an explicit
         * false.
         */
        @Expose
        @SerializedName("invoiced")
        var invoiced = false

        @Expose
        @SerializedName("merchantId")
        var merchantId: String? = null

        @Expose
        @SerializedName("meta")
        var meta: Meta? = null

        @Expose
        @SerializedName("method")
        var method: String? = null

        @Expose
        @SerializedName("payId")
        var payId: String? = null

        @Expose
        @SerializedName("paymentDate")
        var paymentDate: String? = null

        @Expose
        @SerializedName("paypalTransactionType")
        var paypalTransactionType: String? = null

        @Expose
        @SerializedName("referenceNumber")
        var referenceNumber: String? = null

        @Expose
        @SerializedName("status")
        var status: String? = null

        @Expose
        @SerializedName("transactionId")
        var transactionId: String? = null

        @Expose
        @SerializedName("type")
        var type: String? = null

        @Expose
        @SerializedName("userData")
        var userData: UserData? = null
    }

    class UserData : Serializable {
        @Expose
        @SerializedName("userDataFields")
        var userDataFields: List<UserDataField>? = listOf()
    }

    /**
     * A free-form name/value pair; because the fields sit in a list, duplicate names are kept as
     * given rather than merged.
     */
    class UserDataField : Serializable {
        @Expose
        @SerializedName("name")
        var name: String? = null

        @Expose
        @SerializedName("value")
        var value: String? = null
    }
    /**
     * Prices, taxes and totals are each stored as delivered; nothing here multiplies quantity by
     * singleGrossPrice or checks totalInclTax against totalExclTax plus totalTax.
     */
    class OrderItem : Serializable {
        @Expose
        @SerializedName("articleNumber")
        var articleNumber: String? = null

        /**
         * Holds per-shipment records, so one item can be split across several deliveries.
         */
        @Expose
        @SerializedName("deliveryStatuses")
        var deliveryStatuses: List<DeliveryStatus>? = null

        @Expose
        @SerializedName("description")
        var description: String? = null

        @Expose
        @SerializedName("ean")
        var ean: String? = null

        @Expose
        @SerializedName("meta")
        var meta: Meta? = null

        @Expose
        @SerializedName("mpArticleNumber")
        var mpArticleNumber: String? = null

        /**
         * Whole-number fields on items use nullable Int, so an absent position or quantity is null
         * rather than 0.
         */
        @Expose
        @SerializedName("positionNumber")
        var positionNumber: Int? = null

        @Expose
        @SerializedName("productName")
        var productName: String? = null

        @Expose
        @SerializedName("quantity")
        var quantity: Int? = null

        @Expose
        @SerializedName("singleGrossPrice")
        var singleGrossPrice: Double? = null

        @Expose
        @SerializedName("sku")
        var sku: String? = null

        @Expose
        @SerializedName("status")
        var status: String? = null

        @Expose
        @SerializedName("taxCode")
        var taxCode: String? = null

        @Expose
        @SerializedName("taxRate")
        var taxRate: Double? = null

        @Expose
        @SerializedName("totalAdjustment")
        var totalAdjustment: Double? = null

        @Expose
        @SerializedName("totalExclTax")
        var totalExclTax: Double? = null

        @Expose
        @SerializedName("totalGrossPrice")
        var totalGrossPrice: Double? = null

        @Expose
        @SerializedName("totalInclTax")
        var totalInclTax: Double? = null

        @Expose
        @SerializedName("totalTax")
        var totalTax: Double? = null

        @Expose
        @SerializedName("userData")
        var userData: UserData? = null
    }


    /**
     * One record per shipment of an item, carrying its own tracking, invoice and warehouse
     * references.
     */
    class DeliveryStatus : Serializable {
        @Expose
        @SerializedName("comment")
        var comment: String? = null

        @Expose
        @SerializedName("deliveryDate")
        var deliveryDate: String? = null

        @Expose
        @SerializedName("deliveryNumber")
        var deliveryNumber: String? = null

        @Expose
        @SerializedName("invoiceNumber")
        var invoiceNumber: String? = null

        @Expose
        @SerializedName("pickupDate")
        var pickupDate: String? = null

        /**
         * Nullable, and nothing here sums these values against the item's quantity.
         */
        @Expose
        @SerializedName("quantityShipped")
        var quantityShipped: Int? = null

        @Expose
        @SerializedName("trackingCode")
        var trackingCode: String? = null

        @Expose
        @SerializedName("trackingUrl")
        var trackingUrl: String? = null

        @Expose
        @SerializedName("userData")
        var userData: UserData? = null

        @Expose
        @SerializedName("warehouseId")
        var warehouseId: String? = null
    }


}
