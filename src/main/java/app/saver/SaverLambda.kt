/*
 * Turns text-styling values into saveable forms, with one class instance per value type and kind
 * choosing the case in invoke. Composite values are broken into their fields, and each nested
 * value goes back through Savers.save with its matching saver. An annotated string therefore
 * descends into range lists, then single ranges, then span or paragraph styles, and finally
 * colors, units and locales. The argument order in each case fixes the layout of the saved value.
 */
package app.saver

import com.google.android.gms.internal.ads.in0
import font.FontWeight
import geometry.Offset
import graphics.Color
import graphics.Shadow
import intl.Locale
import intl.LocaleList
import style.BaselineShift
import style.TextDecoration
import style.TextGeometricTransform
import style.TextIndent
import unit.TextUnit

/**
 * Save functions for the text types; [kind] selects which one this instance runs.
 */
class SaverLambda(val kind: Int) : (Any, Any) -> Any {
    /**
     * value is cast to the type its kind expects, and a value of any other type throws
     * ClassCastException.
     */
    override fun invoke(adapterMapper: Any, value: Any): Any {
        when (kind) {
            0 -> {
                val textStyle = value as AnnotatedString
                // Null span or paragraph style lists are saved as empty lists, while annotations
                // get no such default and are passed on as they are.
                val spanStyles = Savers.save(textStyle.spanStyles ?: emptyList(), Savers.annotationRangeListSaver)

                val paragraphStyles = Savers.save(
                    textStyle.paragraphStyles ?: emptyList(),
                    Savers.annotationRangeListSaver
                )

                val annotations = Savers.save(textStyle.annotations, Savers.annotationRangeListSaver)
				return in0.f(
					textStyle.text, spanStyles, paragraphStyles, annotations
				)
            }

            1 -> {
                val list = value as List<AnnotatedRange>

                // Each range is saved on its own with annotationRangeSaver, keeping the list's
                // size and order.
                val array = ArrayList<Any?>(list.size)
                for (i in list.indices) {
                    val range = list[i]
                    array.add(Savers.save(range, Savers.annotationRangeSaver))
                }
                return array
            }

            2 -> {
                val input = value as AnnotatedRange
                // The item's runtime class picks the type. Anything not one of the four listed
                // classes, such as a plain string, becomes String and is kept unchanged below.
                val type = when (input.item) {
                    is ParagraphStyle -> AnnotationType.Paragraph
                    is SpanStyle -> AnnotationType.Span
                    is VerbatimTtsAnnotation -> AnnotationType.VerbatimTts
                    is UrlAnnotation -> AnnotationType.Url
                    else -> AnnotationType.String
                }

                val types = input.item
                val mapped: Any? = when (type) {
                    AnnotationType.Paragraph -> {
                        val paragraph = types as ParagraphStyle
                        Savers.save(paragraph, Savers.paragraphStyleSaver)
                    }

                    AnnotationType.Span -> {
                        Savers.save(types as SpanStyle, Savers.spanStyleSaver)
                    }

                    AnnotationType.VerbatimTts -> {
                        Savers.save(types as VerbatimTtsAnnotation, Savers.verbatimTtsAnnotationSaver)
                    }

                    AnnotationType.Url -> {
						val urlAnnotation: UrlAnnotation = types as UrlAnnotation
						Savers.save(urlAnnotation, Savers.urlAnnotationSaver)
                    }

                    AnnotationType.String -> types
                }
                // Saved as type, mapped item, start, end and tag, in that order.
                return in0.f(type, mapped, input.start, input.end, input.tag)
            }

            3 -> return (value as BaselineShift).multiplier

            4 -> return (value as Color).value.toULong()

            5 -> {
                val offset = value as FontWeight
                return offset.weight
            }

            6 -> {
                val textRange = value as LocaleList

                // Each locale is saved with localeSaver into a list presized to the locale count.
                val varargs: MutableList<Any?> = ArrayList<Any?>(textRange.localeList.size)
                val list: List<Locale> = textRange.localeList

                var i = 0
                val size = list.size
                while (i < size) {
                    varargs.add(Savers.save(list[i], Savers.localeSaver))
                    i++
                }
                return varargs
            }

            7 -> return (value as Locale).toLanguageTag()

            8 -> {
                val color = value as Offset
                // Offset.Unspecified has no coordinates to keep, so it is saved as false instead
                // of an x, y pair.
                if (color != Offset.Unspecified) {
                    return in0.f(
                        color.x,
                        color.y
                    )
                }
                return false
            }

            9 -> {
                val paragraphStyle = value as ParagraphStyle
                // Only lineHeight and textIndent are saved, and the first two slots are always
                // null.
                return in0.f(
					null,
					null,
					Savers.save(paragraphStyle.lineHeight, Savers.textUnitSaver),
					Savers.save(paragraphStyle.textIndent, Savers.textIndentSaver)
				)
            }

            10 -> {
                val itemAnnotation = value as Shadow
                return in0.f(
                    Savers.save(itemAnnotation.color, Savers.colorSaver), Savers.save(
                        itemAnnotation.offset, Savers.offsetSaver
                    ), itemAnnotation.blurRadius
                )
            }

            11 -> {
                val spanStyle = value as SpanStyle
                // Foreground color comes from foregroundStyle. Slots four and five are null and
                // slot six is -1, fontFeatureSettings is stored raw, and the rest go through their
                // savers.
                return in0.f(
					Savers.save(spanStyle.foregroundStyle.color, Savers.colorSaver),
					Savers.save(spanStyle.fontSize, Savers.textUnitSaver),
					Savers.save(spanStyle.fontWeight, Savers.fontWeightSaver),
					null,
					null,
					-1,
					spanStyle.fontFeatureSettings,
					Savers.save(spanStyle.letterSpacing, Savers.textUnitSaver),
					Savers.save(spanStyle.baselineShift, Savers.baselineShiftSaver),
					Savers.save(spanStyle.textGeometricTransform, Savers.textGeometricTransformSaver),
					Savers.save(spanStyle.localeList, Savers.localeListSaver),
					Savers.save(spanStyle.background, Savers.colorSaver),
					Savers.save(spanStyle.textDecoration, Savers.textDecorationSaver),
					Savers.save(spanStyle.shadow, Savers.shadowSaver)
				)
            }

            12 -> return (value as TextDecoration).mask
            // The first cast smart-casts value, so skewX needs no second cast.
            13 -> return in0.f(
				(value as TextGeometricTransform).scaleX,
				value.skewX
			)

            14 -> return in0.f(
				Savers.save((value as TextIndent).firstLine, Savers.textUnitSaver),
				Savers.save(value.restLine, Savers.textUnitSaver)
			)

            15 -> {
				// The packed Long splits into its high and low 32 bits, so 0x0000000300000007
				// gives 3, then 7.
				val p2 = (value as TextRange).packedValue
                return in0.f(
					(p2 shr 32).toInt(),
					(p2 and 0xffffffffL).toInt()
				)
            }

            16 -> {
                val localeList = value as TextUnit
                // Stored as the unit's value followed by its type.
                return in0.f(
					localeList.value,
					localeList.type
				)
            }

            // Only the URL string is kept. Kind 18, and any kind not matched above including
            // negatives, falls to the else branch and is treated as a VerbatimTtsAnnotation.
            17 -> return (value as UrlAnnotation).url
            else -> return (value as VerbatimTtsAnnotation).verbatim
        }
    }

    /**
     * Each constant's kind, not its name, selects its case: SAVER_TEXT_STYLE (kind 0) saves an
     * AnnotatedString and SAVER_OFFSET (kind 5) saves a FontWeight, so read the case before using
     * a constant.
     */
    companion object {
        @JvmField val SAVER_TEXT_STYLE = SaverLambda(0)
        @JvmField val SAVER_PARAGRAPH_LIST = SaverLambda(1)
        @JvmField val SAVER_ANNOTATED_STRING = SaverLambda(2)
        @JvmField val SAVER_FLOAT = SaverLambda(3)
        @JvmField val SAVER_COLOR = SaverLambda(4)
        @JvmField val SAVER_OFFSET = SaverLambda(5)
        @JvmField val SAVER_TEXT_RANGE = SaverLambda(6)
        @JvmField val SAVER_ANNOTATION_LIST = SaverLambda(7)
        @JvmField val SAVER_SPAN_STYLE = SaverLambda(8)
        @JvmField val SAVER_PARAGRAPH_STYLE = SaverLambda(9)
        @JvmField val SAVER_ANNOTATION_ITEM = SaverLambda(10)
        @JvmField val SAVER_URL_ANNOTATION = SaverLambda(11)
        @JvmField val SAVER_TEXT_INDENT = SaverLambda(12)
        @JvmField val SAVER_FONT_WEIGHT = SaverLambda(13)
        @JvmField val SAVER_SHADOW = SaverLambda(14)
        @JvmField val SAVER_DRAW_STYLE = SaverLambda(15)
        @JvmField val SAVER_LOCALE_LIST = SaverLambda(16)
        @JvmField val SAVER_TEXT_DECORATION = SaverLambda(17)
        @JvmField val SAVER_VERBATIM_TTS = SaverLambda(18)
    }
}
