package tr.com.privolix.arabee.datamodule.dto.syllabus.training
