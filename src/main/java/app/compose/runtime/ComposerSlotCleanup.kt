package app.compose.runtime

import app.collection.ValueStorage
import kotlin.jvm.internal.Lambda

/**
 * This is a no-op unless owner is still at groupIndex with the same currentValues and the
 * composition is reusable.
 */
class ComposerSlotCleanup(
    val owner: ComposerSlotOwner,
    val    groupIndex: Int,
    val removedValues: ValueStorage
) : Lambda<Unit>(1), (Composition) -> Unit
{
    /**
     * While [owner] is still at [groupIndex] with [removedValues] as its current values,
     * forgets every value recorded for another group and compacts the remaining ones.
     */
    override fun invoke    (composition: Composition)
    {
        if (owner.currentGroup == groupIndex &&
            owner.currentValues == removedValues    &&
            composition is ReusableComposition)
        {
                val max = removedValues.size

                        // Write position for the values that are kept
                var index = 0

                for (n  in  0 until max  step  1)
                {
                    // Entries below size must be non-null; the cast throws on null.
                    val       currentValue =  removedValues.values[n] as Any

                    val currentValuePartOfGroup = removedValues.groups[n]

                            // Value belongs to another group
                    if (currentValuePartOfGroup != groupIndex)
                    {
                        composition.observations.forgetValue(currentValue, owner)
                    }

                            // Value belongs to this group and is kept
                    if (currentValuePartOfGroup == groupIndex)
                    {
                        // Nothing has been dropped yet when index equals n, so the value is
                        // already in place.
                        if (index != n)
                        {
                            removedValues.values[index]  = currentValue
                            removedValues.groups[index]  = currentValuePartOfGroup
                        }

                        index++
                    }
                }

                        // Clear the slots left behind after compacting
                for (n in index until removedValues.size)
                {
                    removedValues.values[n] = null
                }

                removedValues.size = index

                // When no value is kept, currentValues is released entirely rather than left
                // empty.
                if (index == 0)
                    owner.currentValues = null
            }
    }
}
