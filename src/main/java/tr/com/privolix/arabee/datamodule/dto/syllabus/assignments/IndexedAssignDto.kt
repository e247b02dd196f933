package tr.com.privolix.arabee.datamodule.dto.syllabus.assignments

/**
 * Every field is nullable with a null default, so one row can hold only class data or only
 * assignment data; the two expansion flags keep each level's state apart.
 */
data class IndexedAssignDto(
    val classId: Long? = null,
    val className: String? = null,        //sınıf - kurs için
    val classLang: String? = null,        //sınıf - dil için
    val course: String? = null,        //müfredat - kurs için
    val assignmentId: Long? = null,       //ödev - id için
    val assignmentName: String? = null,   //ödev - name için
    val expiryDate: String? = null,   //ödev expiryDate için
    val countDayForExpiryDate: Int? = null,   //ödev uygulama tarihiyle bitiş tarihi arasındaki gün sayısı için
    val lessonAllCount: Int? = null,   //tüm ders list sayısı için
    val lessonFinishedCount: Int? = null,   //bitmiş ders list sayısı için
    val levelTitle: String? = null,   //seviye başlığı için
    val progress: Int? = null,       //ödev - progress için
    val isClassExpanded: Boolean? = null,
    val isAssignmentExpanded: Boolean? = null
)
