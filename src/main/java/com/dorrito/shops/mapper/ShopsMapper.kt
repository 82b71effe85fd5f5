/*
 * Turns shop, category, wishlist and settings data into UI models for a shop listing. buildShopUi
 * chains the position, detail and opening steps, each returning a fresh copy of the model. It then
 * adds tag ids, an optional wish id and a text line about the next special or holiday date. Weekly
 * openings become a day-to-hours map, and mapOpeningHours folds runs of adjacent days with equal
 * hours into lines of a day range plus hours, using localized abbreviations from Resources.
 * buildShopCategoriesUiModel sorts the categories, builds every shop, then puts each shop into the
 * categories whose tags it carries; no state is kept between calls.
 */
package com.dorrito.shops.mapper

import android.content.res.ColorStateList
import android.content.res.Resources
import com.dorrito.core.util.AppTheme
import com.dorrito.core.util.EceFonts
import com.dorrito.core.util.allEqual
import com.dorrito.headerfooter.OpeningsMapper
import com.dorrito.headerfooter.model.OpeningHoursUiModel
import com.dorrito.headerfooter.model.OpeningHoursUiModel.TimingUiModel
import com.dorrito.headerfooter.model.Openings
import com.dorrito.headerfooter.model.Openings.Week
import com.dorrito.settings.Settings
import com.dorrito.shops.R
import com.dorrito.shops.category.ShopCategoryUiModel
import com.dorrito.shops.model.Shop
import com.dorrito.shops.model.ShopCategories
import com.dorrito.shops.model.Shops
import com.dorrito.shops.model.ShopsCategoriesModel
import com.dorrito.shops.shops.ShopUiModel
import com.dorrito.wishlist.data.model.Wish
import com.dorrito.wishlist.data.model.WishType
import com.dorrito.wishlist.data.model.Wishlist
import java.text.ParseException
import java.util.Date
import javax.inject.Inject
import org.apache.commons.lang3.StringUtils

/**
 * Dependencies are only read, so one instance can serve repeated calls; resources supplies every
 * format string and day abbreviation used below.
 */
class ShopsMapper @Inject constructor(
	private val resources: Resources,
	private val openingsMapper: OpeningsMapper,
	private val eceFonts: EceFonts,
	private val appTheme: AppTheme
) {

	/**
	 * Builds each shop without a wish, then scans the whole wishlist and matches wishes by
	 * detailId against the shop uid with no check on the wish type; when several wishes match, the
	 * last one in the list sets wishId. A null shops or wishlist list yields an empty result or no
	 * wish ids.
	 */
	@Throws(ParseException::class)
	fun buildShopsListUi(shops: Shops, wishlist: Wishlist, settings: Settings): ArrayList<ShopUiModel> {
		val shopsUiList: ArrayList<ShopUiModel> = ArrayList()
		shops.shops?.forEach {
			var shopUiModel = buildShopUi(it, null, settings.displayWishlist)
			wishlist.wishlist?.let {
				for (wish in it) {
					if (wish.detailId == shopUiModel.uid) {
						shopUiModel = shopUiModel.copy(wishId = wish.itemId)
					}
				}
			}
			shopsUiList.add(shopUiModel)
		}
		return shopsUiList
	}

	/**
	 * The order of steps matters: buildShopOpenings hands shopUi.name to the openings mapper, and
	 * that name is only set by buildShopDetails, which runs first inside the nested call.
	 */
	@Throws(ParseException::class)
	fun buildShopUi(shop: Shop, wish: Wish?, displayWishlist: Boolean): ShopUiModel {
		val initUiModel = ShopUiModel(type = shop.type)
		val shopUiModel = with(initUiModel) {
			buildShopOpenings(shop, buildShopDetails(shop, buildShopPositions(shop, this)))
		}
		// Tags with a null uid are skipped one by one, since return@forEach leaves only the
		// current lambda call. The tags list is mutated in place, and because data class copy is
		// shallow, the copies made below keep this same list.
		shop.tags?.forEach { shopUiModel.tags.add(it.uid ?: return@forEach) }
		var shopUiModel1 = shopUiModel
		wish?.let {
			if (it.detailId == shop.uid) {
				shopUiModel1 = shopUiModel.copy(wishId = wish.itemId)
			}
		}
		// The next important day is computed from the model after openings are built, because it
		// reads openingHoursUiModel.
		return shopUiModel1.copy(nextImpDayInfo = buildNextImportantDay(shopUiModel1), showWish = displayWishlist)
	}

	/**
	 * Copies the plain shop fields and adds theme colors and fonts; type is set again here even
	 * though the initial model already received it.
	 */
	private fun buildShopDetails(shop: Shop, shopUi: ShopUiModel): ShopUiModel {
		return shopUi.copy(
			uid = shop.uid,
			name = shop.name,
			website = shop.website,
			type = shop.type,
			description = shop.description,
			phone = shop.phone,
			email = shop.email,
			logo = shop.logo,
			thumbnail = shop.thumbnail,
			detailLink = shop.detailLink,
			centerPlanLink = shop.centerPlanLink,
			bottomBarColor = appTheme.colorTitleBar,
			allOpeningHoursColor = appTheme.homeScreenAlternateTextColor,
			bodyWebFont = eceFonts.getFont(appTheme.bodyWebFont),
			headerColor = appTheme.colorHeader,
			headlineWebFont = eceFonts.getFont(appTheme.headlineWebFont),
			colorStateList = ColorStateList.valueOf(appTheme.colorHeader)
		)
	}

	/**
	 * Both branches use the same three-slot format of date, day name and a third value; only that
	 * last value differs: the localized closed text for closed days, the opening hours otherwise.
	 */
	private fun buildNextImportantDay(model: ShopUiModel): String {
		val nextTiming = getNextImportantDay(model)
		if (nextTiming != null) {
			return when (nextTiming.isClosed) {
				true -> {
					val format = resources.getString(R.string.format_date_name_opening)
					String.format(format, nextTiming.formattedDate, nextTiming.dayName, resources.getString(R.string.closed))
				}
				false -> {
					val format = resources.getString(R.string.format_date_name_opening)
					String.format(format, nextTiming.formattedDate, nextTiming.dayName, nextTiming.openingHours)
				}
			}
		}
		// No strictly future special day or holiday gives an empty string, not null.
		return EMPTY_STRING
	}

	/**
	 * Names and short names are gathered separately and joined with a comma. A position missing
	 * one of them is left out of only that list, so the two strings can differ in count: positions
	 * (name "Level 1", shortName "L1") and (name null, shortName "L2") give "Level 1" and "L1,L2".
	 */
	private fun buildShopPositions(shop: Shop, shopUi: ShopUiModel): ShopUiModel {
		val positions = shop.positions
		if (positions == null) {
			return shopUi
		}
		val positionsList1 = ArrayList<String>()
		val positionsList2 = ArrayList<String>()
		for (pos: Shop.ShopPositions in positions) {
			pos.name?.let {
				positionsList1.add(it)
			}
			pos.shortName?.let {
				positionsList2.add(it)
			}
		}
		// A null positions list returns the model unchanged, so positionNames and positionAbbr
		// keep their initial values.
		return shopUi.copy(positionNames = StringUtils.join(positionsList1, SHOPS_SEPARATOR), positionAbbr = StringUtils.join(positionsList2, SHOPS_SEPARATOR))
	}

	@Throws(ParseException::class)
	private fun buildShopOpenings(shop: Shop, shopUi: ShopUiModel): ShopUiModel {
		// Without openings the shop gets neither an opening summary nor an OpeningHoursUiModel.
		val openings: Openings = shop.openings ?: return shopUi.copy()
		val openingHoursList = ArrayList<String>()
		val mapDaysWithHours: HashMap<Int, String> = getMapOpening(openings)
		// Only open days with a positive dayOfWeek enter the map; if none do, openingHours becomes
		// the join of an empty list.
		if (!mapDaysWithHours.isEmpty()) {
			mapOpeningHours(mapDaysWithHours, openingHoursList)
		}
		var shopUi1 = shopUi.copy(openingHours = StringUtils.join(openingHoursList, OPENINGS_SEPARATOR))
		val openingHoursUiModel = OpeningHoursUiModel()
		// The same OpeningHoursUiModel instance passed here is stored on the result, so whatever
		// buildOpenings sets on it ends up on the shop model.
		openingsMapper.buildOpenings(shopUi.name, openings, openingHoursUiModel, true, true)
		shopUi1 = shopUi1.copy(openingHoursUiModel = openingHoursUiModel)
		return shopUi1
	}

	/**
	 * Formats one open day as its abbreviation plus hours, using the two-slot format when there is
	 * a second opening. Null weeks, days not marked as open (isClosed true or null) and missing or
	 * non-positive dayOfWeek give an empty string; dayOfWeek is a 1-based index into the
	 * abbreviated day array, so it must not exceed that array's length.
	 */
	private fun getWeekdayOpeningInfo(week: Week?): String {
		if (week == null) {
			return ""
		}
		return if (week.isClosed == false) {
			val arr = resources.getStringArray(R.array.days_of_week_abbreviated)

			val dayOfWeek = week.dayOfWeek ?: 0
			if (dayOfWeek <= 0) {
				EMPTY_STRING
			} else {
				val dd = arr[dayOfWeek - 1]
				val openingInfo = week.hoursText
				val secondOpening = week.hoursExtText
				if (secondOpening.isNullOrEmpty()) {
					val format = resources.getString(R.string.format_opening_name_opening)
					String.format(format, dd, openingInfo)
				} else {
					val format = resources.getString(R.string.format_opening_name_opening_second_opening)
					String.format(format, dd, openingInfo, secondOpening)
				}
			}
		} else {
			EMPTY_STRING
		}

	}

	// map keys are days of the week, 1 = Monday up to 7 = Sunday
	private fun mapOpeningHours(mapDaysWithHours: HashMap<Int, String>, openingHoursList: ArrayList<String>) {
		// The abbreviations and separator are read once per call; each output line is a range or a
		// single day, a space, then the hours text.
		val abbreviationFriday = resources.getString(R.string.friday_abbreviation)
		val abbreviationSaturday = resources.getString(R.string.saturday_abbreviation)
		val abbreviationSunday = resources.getString(R.string.sunday_abbreviation)

		val sampleSeparator = " " + resources.getString(R.string.day_delimiter) + " "

		// For each day the filter keeps only days whose whole span to it has the same hours, that
		// is, the run of adjacent equal days holding it. With Monday to Friday "9-20" and Saturday
		// "9-18", key 3 keeps days 1 to 5; a closed day is absent from the map, so it breaks any
		// span across it, and Monday and Wednesday with the same hours but Tuesday closed stay
		// apart. Every day of a run builds the same line, and addToOpeningHours drops the repeats.
		for ((key, currentValue) in mapDaysWithHours) {
			// a range holds this day: only the days with the same hours next to it count
			val days = HashMap(mapDaysWithHours.filterKeys { day -> (minOf(day, key)..maxOf(day, key)).all { mapDaysWithHours[it] == currentValue } })
			// last three days - only between Friday and Sunday
			val friday = days[5]
			val saturday = days[6]
			val sunday = days[7]

			// ranges starting on Monday to Thursday
			if (mapMonday(days, currentValue, openingHoursList)) {
				continue
			}

			if (mapTuesday(days, currentValue, openingHoursList)) {
				continue
			}

			if (mapWednesday(days, currentValue, openingHoursList)) {
				continue
			}

			if (mapThursday(days, currentValue, openingHoursList)) {
				continue
			}

			// Runs that start on Friday or Saturday are handled inline; anything left is a day
			// whose run matched no range.
			if (allEqual(currentValue, friday, saturday, sunday)) {
				addToOpeningHours(openingHoursList, abbreviationFriday + sampleSeparator + abbreviationSunday + " " + currentValue)
				continue
			}

			if (allEqual(currentValue, friday, saturday)) {
				addToOpeningHours(openingHoursList, abbreviationFriday + sampleSeparator + abbreviationSaturday + " " + currentValue)
				continue
			}

			if (allEqual(currentValue, saturday, sunday)) {
				addToOpeningHours(openingHoursList, abbreviationSaturday + sampleSeparator + abbreviationSunday + " " + currentValue)
				continue
			}

			handleSingleDay(key, currentValue, openingHoursList)
		}

	}

	/**
	 * Matches only ranges starting on Monday that cover at least two days, from Monday–Sunday down
	 * to Monday–Tuesday; it appends at most one line and returns whether it did.
	 */
	private fun mapMonday(mapDaysWithHours: HashMap<Int, String>, currentValue: String, openingHoursList: ArrayList<String>): Boolean {
		// Monday between Monday and Sunday
		val monday = mapDaysWithHours[1]
		val tuesday = mapDaysWithHours[2]
		val wednesday = mapDaysWithHours[3]
		val thursday = mapDaysWithHours[4]
		val friday = mapDaysWithHours[5]
		val saturday = mapDaysWithHours[6]
		val sunday = mapDaysWithHours[7]

		val abbreviationMonday = resources.getString(R.string.monday_abbreviation)
		val abbreviationTuesday = resources.getString(R.string.tuesday_abbreviation)
		val abbreviationWednesday = resources.getString(R.string.wednesday_abbreviation)
		val abbreviationThursday = resources.getString(R.string.thursday_abbreviation)
		val abbreviationFriday = resources.getString(R.string.friday_abbreviation)
		val abbreviationSaturday = resources.getString(R.string.saturday_abbreviation)
		val abbreviationSunday = resources.getString(R.string.sunday_abbreviation)

		val sampleSeparator = " " + resources.getString(R.string.day_delimiter) + " "

		when {
			allEqual(currentValue, monday, tuesday, wednesday, thursday, friday, saturday, sunday) -> {
				addToOpeningHours(openingHoursList, abbreviationMonday + sampleSeparator + abbreviationSunday + " " + currentValue)
				return true
			}
			allEqual(currentValue, monday, tuesday, wednesday, thursday, friday, saturday) -> {
				addToOpeningHours(openingHoursList, abbreviationMonday + sampleSeparator + abbreviationSaturday + " " + currentValue)
				return true
			}
			allEqual(currentValue, monday, tuesday, wednesday, thursday, friday) -> {
				addToOpeningHours(openingHoursList, abbreviationMonday + sampleSeparator + abbreviationFriday + " " + currentValue)
				return true
			}
			allEqual(currentValue, monday, tuesday, wednesday, thursday) -> {
				addToOpeningHours(openingHoursList, abbreviationMonday + sampleSeparator + abbreviationThursday + " " + currentValue)
				return true
			}
			allEqual(currentValue, monday, tuesday, wednesday) -> {
				addToOpeningHours(openingHoursList, abbreviationMonday + sampleSeparator + abbreviationWednesday + " " + currentValue)
				return true
			}
			allEqual(currentValue, monday, tuesday) -> {
				addToOpeningHours(openingHoursList, abbreviationMonday + sampleSeparator + abbreviationTuesday + " " + currentValue)
				return true
			}
			else -> return false
		}
	}

	/**
	 * Same pattern as mapMonday for ranges starting on Tuesday, from Tuesday–Sunday down to
	 * Tuesday–Wednesday.
	 */
	private fun mapTuesday(mapDaysWithHours: HashMap<Int, String>, currentValue: String, openingHoursList: ArrayList<String>): Boolean {
		// Tuesday between Tuesday and Sunday
		val tuesday = mapDaysWithHours[2]
		val wednesday = mapDaysWithHours[3]
		val thursday = mapDaysWithHours[4]
		val friday = mapDaysWithHours[5]
		val saturday = mapDaysWithHours[6]
		val sunday = mapDaysWithHours[7]

		val abbreviationTuesday = resources.getString(R.string.tuesday_abbreviation)
		val abbreviationWednesday = resources.getString(R.string.wednesday_abbreviation)
		val abbreviationThursday = resources.getString(R.string.thursday_abbreviation)
		val abbreviationFriday = resources.getString(R.string.friday_abbreviation)
		val abbreviationSaturday = resources.getString(R.string.saturday_abbreviation)
		val abbreviationSunday = resources.getString(R.string.sunday_abbreviation)

		val sampleSeparator = " " + resources.getString(R.string.day_delimiter) + " "

		when {
			allEqual(currentValue, tuesday, wednesday, thursday, friday, saturday, sunday) -> {
				addToOpeningHours(openingHoursList, abbreviationTuesday + sampleSeparator + abbreviationSunday + " " + currentValue)
				return true
			}
			allEqual(currentValue, tuesday, wednesday, thursday, friday, saturday) -> {
				addToOpeningHours(openingHoursList, abbreviationTuesday + sampleSeparator + abbreviationSaturday + " " + currentValue)
				return true
			}
			allEqual(currentValue, tuesday, wednesday, thursday, friday) -> {
				addToOpeningHours(openingHoursList, abbreviationTuesday + sampleSeparator + abbreviationFriday + " " + currentValue)
				return true
			}
			allEqual(currentValue, tuesday, wednesday, thursday) -> {
				addToOpeningHours(openingHoursList, abbreviationTuesday + sampleSeparator + abbreviationThursday + " " + currentValue)
				return true
			}
			allEqual(currentValue, tuesday, wednesday) -> {
				addToOpeningHours(openingHoursList, abbreviationTuesday + sampleSeparator + abbreviationWednesday + " " + currentValue)
				return true
			}
			else -> return false
		}
	}

	/**
	 * Same pattern for ranges starting on Wednesday, longest first, down to Wednesday–Thursday.
	 */
	private fun mapWednesday(mapDaysWithHours: HashMap<Int, String>, currentValue: String, openingHoursList: ArrayList<String>): Boolean {
		// Wednesday between Wednesday and Sunday
		val wednesday = mapDaysWithHours[3]
		val thursday = mapDaysWithHours[4]
		val friday = mapDaysWithHours[5]
		val saturday = mapDaysWithHours[6]
		val sunday = mapDaysWithHours[7]

		val abbreviationWednesday = resources.getString(R.string.wednesday_abbreviation)
		val abbreviationThursday = resources.getString(R.string.thursday_abbreviation)
		val abbreviationFriday = resources.getString(R.string.friday_abbreviation)
		val abbreviationSaturday = resources.getString(R.string.saturday_abbreviation)
		val abbreviationSunday = resources.getString(R.string.sunday_abbreviation)

		val sampleSeparator = " " + resources.getString(R.string.day_delimiter) + " "

		when {
			allEqual(currentValue, wednesday, thursday, friday, saturday, sunday) -> {
				addToOpeningHours(openingHoursList, abbreviationWednesday + sampleSeparator + abbreviationSunday + " " + currentValue)
				return true
			}
			allEqual(currentValue, wednesday, thursday, friday, saturday) -> {
				addToOpeningHours(openingHoursList, abbreviationWednesday + sampleSeparator + abbreviationSaturday + " " + currentValue)
				return true
			}
			allEqual(currentValue, wednesday, thursday, friday) -> {
				addToOpeningHours(openingHoursList, abbreviationWednesday + sampleSeparator + abbreviationFriday + " " + currentValue)
				return true
			}
			allEqual(currentValue, wednesday, thursday) -> {
				addToOpeningHours(openingHoursList, abbreviationWednesday + sampleSeparator + abbreviationThursday + " " + currentValue)
				return true
			}
			else -> return false
		}
	}

	/**
	 * Same pattern for ranges starting on Thursday, down to Thursday–Friday; shorter runs later in
	 * the week fall through to the inline Friday to Sunday checks.
	 */
	private fun mapThursday(mapDaysWithHours: HashMap<Int, String>, currentValue: String, openingHoursList: ArrayList<String>): Boolean {
		// Thursday between Thursday and Sunday
		val thursday = mapDaysWithHours[4]
		val friday = mapDaysWithHours[5]
		val saturday = mapDaysWithHours[6]
		val sunday = mapDaysWithHours[7]

		val abbreviationThursday = resources.getString(R.string.thursday_abbreviation)
		val abbreviationFriday = resources.getString(R.string.friday_abbreviation)
		val abbreviationSaturday = resources.getString(R.string.saturday_abbreviation)
		val abbreviationSunday = resources.getString(R.string.sunday_abbreviation)

		val sampleSeparator = " " + resources.getString(R.string.day_delimiter) + " "

		when {
			allEqual(currentValue, thursday, friday, saturday, sunday) -> {
				addToOpeningHours(openingHoursList, abbreviationThursday + sampleSeparator + abbreviationSunday + " " + currentValue)
				return true
			}
			allEqual(currentValue, thursday, friday, saturday) -> {
				addToOpeningHours(openingHoursList, abbreviationThursday + sampleSeparator + abbreviationSaturday + " " + currentValue)
				return true
			}
			allEqual(currentValue, thursday, friday) -> {
				addToOpeningHours(openingHoursList, abbreviationThursday + sampleSeparator + abbreviationFriday + " " + currentValue)
				return true
			}
			else -> return false
		}
	}

	/**
	 * The key is a day number from 1 to 7, so key - 1 indexes the abbreviated day array;
	 * getWeekDayInfo only stores positive keys.
	 */
	private fun handleSingleDay(key: Int, currentValue: String, openingHoursList: ArrayList<String>) {
		val absWeekdays = resources.getStringArray(R.array.days_of_week_abbreviated)
		addToOpeningHours(openingHoursList, absWeekdays[key - 1] + " " + currentValue)
	}

	/**
	 * Keeps the first occurrence of each line, which is what collapses the identical lines
	 * produced by each day of one run.
	 */
	private fun addToOpeningHours(openingHoursList: ArrayList<String>, openingHour: String) {
		if (!openingHoursList.contains(openingHour)) {
			openingHoursList.add(openingHour)
		}
	}

	/**
	 * Uses each entry's own dayOfWeek rather than the weekly map's keys; if two entries share a
	 * dayOfWeek, the one iterated later overwrites the earlier.
	 */
	private fun getMapOpening(openings: Openings): HashMap<Int, String> {
		val mapDaysWithHours = HashMap<Int, String>()

		openings.weekly?.let {
			it.entries.forEach {
				getWeekDayInfo(it.value, mapDaysWithHours)
			}

		}

		return mapDaysWithHours
	}

	/**
	 * Only days with isClosed exactly false and a positive dayOfWeek are stored, so closed days
	 * and days with unknown status are simply absent from the map. A second opening is merged into
	 * one string through the two-slot format.
	 */
	private fun getWeekDayInfo(week: Week, mapDaysWithHours: HashMap<Int, String>) {
		if (week.isClosed == false) {
			val dayOfWeek = week.dayOfWeek ?: 0
			if (dayOfWeek > 0) {
				val openingInfo = week.hoursText
				val secondOpening = week.hoursExtText

				val openingString: String = if (secondOpening.isNullOrEmpty()) {
					openingInfo.toString()
				} else {
					val format = resources.getString(R.string.format_opening_opening_second_opening)
					String.format(format, openingInfo, secondOpening)
				}

				mapDaysWithHours[dayOfWeek] = openingString
			}
		}
	}

	/**
	 * Categories keep their uid, title, all types and the tag uids that are not null; the shops
	 * are then built from the same model and assigned by tag.
	 */
	@Throws(ParseException::class)
	fun buildShopCategoriesUiModel(model: ShopsCategoriesModel): ArrayList<ShopCategoryUiModel> {
		val shopsCategoriesList = ArrayList<ShopCategoryUiModel>()
		model.categories.categories?.let {
			it.forEach { cat: ShopCategories.Category ->
				val shopCategory = ShopCategoryUiModel()
				shopCategory.uid = cat.uid
				shopCategory.title = cat.title

				cat.types?.forEach { shopCategory.types.add(it) }
				cat.tags?.forEach { shopCategory.tags.add(it.uid ?: return@forEach) }

				shopsCategoriesList.add(shopCategory)
			}
		}
		// Sorting by title ignores case and needs every category title to be non-null, since the
		// comparator uses !!.
		shopsCategoriesList.sortWith(Comparator { shopUiModel: ShopCategoryUiModel, shopUiModel2: ShopCategoryUiModel -> shopUiModel.title!!.compareTo(shopUiModel2.title!!, ignoreCase = true) })
		val shopsList = buildShopsListUi(model.shops, model.wishlist, model.settings)

		updateShopCategoryShops(shopsCategoriesList, shopsList)

		return shopsCategoriesList
	}

	/**
	 * Mutates each category's shopsList in place and returns the same list it received. A shop is
	 * added once per category even when it carries several of the category's tags, because
	 * contains is checked first; the iterator only reads and removes nothing.
	 */
	private fun updateShopCategoryShops(shopCategories: List<ShopCategoryUiModel>, shopsList: ArrayList<ShopUiModel>): List<ShopCategoryUiModel> {
		shopCategories.forEach { category: ShopCategoryUiModel ->
			category.shopsList.clear()
			category.tags.forEach { number: Int ->
				val iterator = shopsList.iterator()
				while(iterator.hasNext()) {
					val shop = iterator.next()
					if(!category.shopsList.contains(shop)) {
						if(shop.tags.contains(number)) {
							category.shopsList.add(shop)
						}
					}
				}
			}
			// Shops inside a category are ordered by name ignoring case; every matched shop needs
			// a non-null name here.
			category.shopsList.sortWith(Comparator { shopUiModel: ShopUiModel, shopUiModel2: ShopUiModel -> shopUiModel.name!!.compareTo(shopUiModel2.name!!, ignoreCase = true) })
		}

		return shopCategories
	}

	/**
	 * Special hours are scanned before holidays, and the earliest date strictly after now wins; on
	 * equal dates the entry seen first is kept, so a special day beats a holiday on the same date.
	 */
	private fun getNextImportantDay(shopUiModel: ShopUiModel): TimingUiModel? {
		val now = Date()
		var nextImpDay: TimingUiModel? = null

		shopUiModel.openingHoursUiModel?.specialHoursList?.let {
			it.forEach { day ->
				nextImpDay = updateNexImpDay(nextImpDay, now, day)
			}
		}

		shopUiModel.openingHoursUiModel?.holidaysList?.let {
			it.forEach { day ->
				nextImpDay = updateNexImpDay(nextImpDay, now, day)
			}
		}

		return nextImpDay
	}

	/**
	 * Returns whichever of the current pick and this day is earlier, counting only days after now.
	 * With now at 100, a current pick at 300 and a day at 200, the day is returned; a day at 300
	 * or 50 leaves 300. The !! on the current pick holds because only days with a non-null date
	 * are ever returned.
	 */
	private fun updateNexImpDay(nextImpDay: TimingUiModel?, now: Date, day: TimingUiModel): TimingUiModel? {
		var newNextDay = nextImpDay
		if (day.date != null && day.date!!.time > now.time) {
			if (newNextDay != null && day.date!!.time >= newNextDay.date!!.time) {
				return newNextDay
			}
			newNextDay = day
		}

		return newNextDay
	}

	/**
	 * Unlike buildShopsListUi, only SHOP and GASTRO wishes count; the last matching wish sets
	 * wishId, and without a match a plain copy is returned.
	 */
	fun applyWishToUiModel(uiModel: ShopUiModel, wishlist: Wishlist): ShopUiModel {
		var shopUiModel = uiModel.copy()
		wishlist.wishlist?.let {
			for (wish in it) {
				if (wish.itemType == WishType.SHOP || wish.itemType == WishType.GASTRO) {
					if (uiModel.uid == wish.detailId) {
						shopUiModel = uiModel.copy(wishId = wish.itemId)
					}
				}
			}
		}

		return shopUiModel
	}

	/**
	 * SHOPS_SEPARATOR joins position names, OPENINGS_SEPARATOR puts each opening line on its own
	 * line, and EMPTY_STRING is the no-result text.
	 */
	companion object {
		private const val SHOPS_SEPARATOR = ","
		private const val OPENINGS_SEPARATOR = "\n"
		private const val EMPTY_STRING = ""
	}
}
