/*
 * Holds one named set of opening hours in a mutable, Serializable form for display. Regular weekly
 * timings, special hours and holidays are each kept as a list of TimingUiModel rows, and special
 * hours and holidays also have an optional text form beside their list. Equality and hashing are
 * by value over every field, and the nested row type compares field by field, so two models are
 * equal only when all their lists match element by element in the same order. Because name is
 * lateinit, it must be set before equals or hashCode is called on the outer model.
 */
package com.dorrito.headerfooter.model

import java.io.Serializable
import java.util.Date

/**
 * Open, but equals compares javaClass, so an instance of a subclass never equals a plain
 * OpeningHoursUiModel even when every field matches.
 */
open class OpeningHoursUiModel: Serializable {

    /**
     * Read directly by both equals and hashCode, so calling either before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var name: String
    var normalOpeningHours: MutableList<TimingUiModel> = mutableListOf()
    var specialHours: String? = null
    var holidays: String? = null
    var specialHoursList: MutableList<TimingUiModel> = mutableListOf()
    var holidaysList: MutableList<TimingUiModel> = mutableListOf()

    var openingHoursStr: String? = null

    /**
     * One timing row. Its equality covers all nine fields, including the mutable Date, so changing
     * a row after putting it in a hash-based set or using it as a map key changes its hash and it
     * can no longer be found.
     */
    class TimingUiModel: Serializable {
        var dayName: String? = ""
        var dayNameAbbreviation: String? = ""
        var dayNumber: Int = 0
        var dateStr: String? = ""
        var openingHours: String? = ""
        var secondOpeningHours: String? = ""
        var formattedDate: String? = ""
        var isClosed: Boolean = false
        var date: Date? = null

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // Exact class match rather than an is-check keeps equals symmetric if the outer open
            // class is extended.
            if (javaClass != other?.javaClass) return false

            other as TimingUiModel

            if (dayName != other.dayName) return false
            if (dayNameAbbreviation != other.dayNameAbbreviation) return false
            if (dayNumber != other.dayNumber) return false
            if (dateStr != other.dateStr) return false
            if (openingHours != other.openingHours) return false
            if (secondOpeningHours != other.secondOpeningHours) return false
            if (formattedDate != other.formattedDate) return false
            if (isClosed != other.isClosed) return false
            // Date equality compares the exact millisecond instant, so two rows for the same
            // calendar day at different times are unequal.
            if (date != other.date) return false

            return true
        }

        /**
         * Uses the usual multiply-by-31 combination in the same field order as equals; each null
         * field adds 0, and isClosed adds the JVM Boolean hash, 1231 for true or 1237 for false.
         */
        override fun hashCode(): Int {
            var result = dayName?.hashCode() ?: 0
            result = 31 * result + (dayNameAbbreviation?.hashCode() ?: 0)
            result = 31 * result + dayNumber
            result = 31 * result + (dateStr?.hashCode() ?: 0)
            result = 31 * result + (openingHours?.hashCode() ?: 0)
            result = 31 * result + (secondOpeningHours?.hashCode() ?: 0)
            result = 31 * result + (formattedDate?.hashCode() ?: 0)
            result = 31 * result + isClosed.hashCode()
            result = 31 * result + (date?.hashCode() ?: 0)
            return result
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as OpeningHoursUiModel

        if (name != other.name) return false
        // List equality is order-sensitive and calls TimingUiModel.equals on each pair, so the
        // same rows in a different order count as different.
        if (normalOpeningHours != other.normalOpeningHours) return false
        if (specialHours != other.specialHours) return false
        if (holidays != other.holidays) return false
        if (specialHoursList != other.specialHoursList) return false
        if (holidaysList != other.holidaysList) return false
        if (openingHoursStr != other.openingHoursStr) return false

        return true
    }

    override fun hashCode(): Int {
        // Throws if name was never assigned, the same as equals.
        var result = name.hashCode()
        result = 31 * result + normalOpeningHours.hashCode()
        result = 31 * result + (specialHours?.hashCode() ?: 0)
        result = 31 * result + (holidays?.hashCode() ?: 0)
        result = 31 * result + specialHoursList.hashCode()
        result = 31 * result + holidaysList.hashCode()
        result = 31 * result + (openingHoursStr?.hashCode() ?: 0)
        return result
    }
}
