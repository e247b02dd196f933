package tr.com.privolix.arabee.ui.question.mvc

import tr.com.privolix.arabee.ui.question.mvc.template.TemplateViewMvc

/**
 * Template types are string codes and must match exactly.
 */
fun TemplateViewMvc.isMultiSelectTemplate() = templateType == "7"
fun TemplateViewMvc.isViewTemplate() = templateType == "8"
fun TemplateViewMvc.isSoundMatchTemplate() = templateType == "3"
