package tr.com.privolix.arabee.dto.syllabus.assignment
