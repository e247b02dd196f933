/*
 * Each check compares the template's string type code exactly, so any other code makes all three
 * checks false.
 */
package tr.com.privolix.arabee.ui.question.mvc

import tr.com.privolix.arabee.ui.question.mvc.template.TemplateViewMvc

fun TemplateViewMvc.isMultiSelectTemplate() = getTemplateType() == "7"
fun TemplateViewMvc.isViewTemplate() = getTemplateType() == "8"
fun TemplateViewMvc.isSoundMatchTemplate() = getTemplateType() == "3"
