// Java-callable TextField / TextFieldDefaults.textFieldColors of androidx.compose.material, whose real
// names are mangled (value-class Color parameters) and whose defaults Java can't reach: hands on to them,
// with the library's defaults for what the callers leave out. Colours come as their packed long.
@file:JvmName("TextFieldCalls")

package app.core

import androidx.compose.material.TextField
import androidx.compose.material.TextFieldColors
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.VisualTransformation

/** textFieldColors with only the error indicator colour given (the library's defaults for the rest). */
@Composable
@JvmName("textFieldColors")
fun TextFieldCalls_textFieldColors(errorIndicatorColor: Long): TextFieldColors =
    TextFieldDefaults.textFieldColors(errorIndicatorColor = Color(errorIndicatorColor.toULong()))

/** TextField with a label, a trailing icon, the error flag, the visual transformation and single-line given. */
@Composable
@JvmName("textField")
fun TextFieldCalls_textField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier,
    label: @Composable (() -> Unit)?,
    trailingIcon: @Composable (() -> Unit)?,
    isError: Boolean,
    visualTransformation: VisualTransformation,
    singleLine: Boolean,
    colors: TextFieldColors
) = TextField(
    value = value,
    onValueChange = onValueChange,
    modifier = modifier,
    label = label,
    trailingIcon = trailingIcon,
    isError = isError,
    visualTransformation = visualTransformation,
    singleLine = singleLine,
    colors = colors
)
