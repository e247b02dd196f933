package tr.com.privolix.arabee.datamodule.domain.syllabus.assignment
