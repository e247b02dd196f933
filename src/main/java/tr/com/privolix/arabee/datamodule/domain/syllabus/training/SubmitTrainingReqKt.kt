package tr.com.privolix.arabee.datamodule.domain.syllabus.training
