/*
 * Provides the home screen's search field, its suggestion list and the news article card, all
 * coloured from lanvotiaPalette. OmniboxField keeps no text of its own: it shows value, and each
 * edit, clear tap, submit or focus change goes to the caller through a callback, so the caller
 * must pass the new text back for the field to change. SuggestionsDropdown lists the caller's
 * suggestions and reports the tapped one through onSelect. The field and the dropdown draw on
 * GlassSurface, while NewsCard draws its own rounded card.
 */
package org.lanvotia.browser.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.History
import androidx.compose.material.icons.filled.Mic
import androidx.compose.material.icons.filled.Public
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import org.lanvotia.browser.R
import org.lanvotia.browser.domain.OmniboxSuggestion
import org.lanvotia.browser.ui.layout.currentLanvotiaWindowLayout
import org.lanvotia.browser.ui.theme.LanvotiaAccent
import org.lanvotia.browser.ui.theme.lanvotiaPalette

/** The home page's address and search field: clear button, mic, and Go to submit. */
@Composable
fun OmniboxField(
    value: String,
    onValueChange: (String) -> Unit,
    onSubmit: () -> Unit,
    onFocusChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    placeholder: String? = null,
    onVoiceSearch: (() -> Unit)? = null,
) {
    val palette = lanvotiaPalette()
    // The outer surface rounds at 24dp and the row inside is a fixed 52dp, so the field's height
    // does not depend on its text style.
    GlassSurface(modifier = modifier.fillMaxWidth(), cornerRadius = 24.dp) {
        Row(
            modifier = Modifier.fillMaxWidth().height(52.dp).padding(start = 16.dp, end = 6.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(Icons.Filled.Search, contentDescription = null, tint = palette.iconMuted)
            // The resource hint is used only when placeholder is null, so an empty placeholder
            // shows no hint at all.
            val hint = placeholder ?: stringResource(R.string.search_hint)
            // weight(1f) gives the field all the width left between the search icon and the
            // trailing buttons. The Go key on the keyboard is this field's only path to onSubmit.
            BasicTextField(
                value = value,
                onValueChange = onValueChange,
                modifier = Modifier.weight(1f).padding(horizontal = 10.dp).onFocusChanged { onFocusChange(it.isFocused) },
                textStyle = MaterialTheme.typography.bodyLarge.copy(color = palette.foreground),
                singleLine = true,
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Go),
                keyboardActions = KeyboardActions(onGo = { onSubmit() }),
                cursorBrush = SolidColor(LanvotiaAccent),
                decorationBox = { field ->
                    if (value.isEmpty()) Text(hint, color = palette.secondaryText, maxLines = 1)
                    field()
                },
            )
            // The clear button appears only while there is text. It sends "" through
            // onValueChange, so the caller's state empties and the hint returns.
            if (value.isNotEmpty()) {
                IconButton(onClick = { onValueChange("") }) {
                    Icon(Icons.Filled.Close, contentDescription = stringResource(R.string.clear), tint = palette.secondaryText)
                }
            }
            // Without a voice callback the mic button is left out entirely rather than shown
            // disabled.
            if (onVoiceSearch != null) {
                IconButton(onClick = onVoiceSearch) {
                    Icon(Icons.Filled.Mic, contentDescription = stringResource(R.string.voice_search), tint = LanvotiaAccent)
                }
            }
        }
    }
}

/** The omnibox's suggestions; the search action first, then pages from history and bookmarks. */
@Composable
fun SuggestionsDropdown(
    suggestions: List<OmniboxSuggestion>,
    onSelect: (OmniboxSuggestion) -> Unit,
    modifier: Modifier = Modifier,
) {
    // An empty list composes nothing, not even the glass surface, so no blank panel is left under
    // the field.
    if (suggestions.isEmpty()) return
    val palette = lanvotiaPalette()
    GlassSurface(modifier = modifier.fillMaxWidth()) {
        Column(modifier = Modifier.padding(vertical = 6.dp)) {
            suggestions.forEach { suggestion ->
                Row(
                    modifier = Modifier.fillMaxWidth().clickable { onSelect(suggestion) }.padding(horizontal = 16.dp, vertical = 10.dp),
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // A search action gets the search icon, a page with no subtitle gets the
                    // globe, and any other page gets the history icon. For example, a non-search
                    // suggestion with a subtitle shows history whatever its source.
                    val icon = when {
                        suggestion.isSearchAction -> Icons.Filled.Search
                        suggestion.subtitle == null -> Icons.Filled.Public
                        else -> Icons.Filled.History
                    }
                    Icon(icon, contentDescription = null, tint = palette.iconMuted, modifier = Modifier.size(20.dp))
                    // weight(1f) lets long titles and subtitles ellipsize inside the row instead
                    // of pushing the icon out.
                    Column(modifier = Modifier.weight(1f)) {
                        Text(suggestion.title, color = palette.foreground, maxLines = 1, overflow = TextOverflow.Ellipsis)
                        suggestion.subtitle?.let {
                            Text(it, style = MaterialTheme.typography.bodySmall, color = palette.secondaryText, maxLines = 1, overflow = TextOverflow.Ellipsis)
                        }
                    }
                }
            }
        }
    }
}

/** One news article: image on top, then source and date, title and description. */
@Composable
fun NewsCard(
    title: String,
    source: String,
    date: String,
    imageUrl: String?,
    description: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    fillHeight: Boolean = false,
) {
    val palette = lanvotiaPalette()
    val shape = RoundedCornerShape(18.dp)
    // With fillHeight, cards in one row can stretch to the same height. Clipping comes before
    // background and clickable, so the fill and ripple keep the 18dp corners.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .then(if (fillHeight) Modifier.fillMaxHeight() else Modifier)
            .clip(shape)
            .background(palette.cardSurface)
            .clickable(onClick = onClick),
    ) {
        // With no image URL the card starts directly with its text. The image height comes from
        // the current window layout.
        if (imageUrl != null) {
            AsyncImage(
                model = imageUrl,
                contentDescription = null,
                contentScale = ContentScale.Crop,
                modifier = Modifier.fillMaxWidth().height(currentLanvotiaWindowLayout().newsCardImageHeight),
            )
        }
        Column(modifier = Modifier.padding(14.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
            // Source and date are joined with a middle dot, so an empty source still leaves the
            // dot before the date.
            Text("$source · $date", style = MaterialTheme.typography.labelSmall, color = LanvotiaAccent)
            Text(title, style = MaterialTheme.typography.titleMedium, fontWeight = FontWeight.SemiBold, color = palette.foreground)
            // A blank description is dropped, and a long one is cut to three lines.
            if (description.isNotBlank()) {
                Text(description, style = MaterialTheme.typography.bodySmall, color = palette.secondaryText, maxLines = 3, overflow = TextOverflow.Ellipsis)
            }
        }
    }
}
