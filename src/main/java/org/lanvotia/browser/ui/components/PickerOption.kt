package org.lanvotia.browser.ui.components

import androidx.compose.ui.graphics.vector.ImageVector

/**
 * One selectable option of a picker. [T] is the option's value; [title] and [subtitle] are its
 * labels, and [icon] or [iconUrl] its optional visual.
 */
internal data class PickerOption<T>(
    val value: T,
    val title: String,
    val subtitle: String? = null,
    val icon: ImageVector? = null,
    val iconUrl: String? = null
)
