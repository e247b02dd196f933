package tr.com.privolix.arabee.domain.syllabus.common
